// Stand-in server (see StubServer): everything the server knows, in memory, seeded from seed.json.
package com.evvaza.stubserver;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {
    static final String FILES = "/files/";
    private static final SecureRandom RANDOM = new SecureRandom();

    public final List<Member> members = new ArrayList<>();
    /** Serial numbers of the card readers the product knows. */
    public final List<String> devices = new ArrayList<>();
    /** The card-payment SDK's merchants (MposlibApi). */
    public final List<MposMerchant> mposMerchants = new ArrayList<>();
    /** The merchants of the categories (mccs) a payer of the card-payment SDK picks from ("mcc", "name", "consumptionId", "subMerchantId"). */
    public final List<Map<String, String>> mposMccMerchants = new ArrayList<>();
    /** The business scopes a merchant authenticates with ("code", "name"). */
    public final List<Map<String, String>> mposBusinessScopes = new ArrayList<>();
    /** The merchants' trades (StatisticsApi). */
    public final List<Trade> trades = new ArrayList<>();
    /** Code to title of the bill lists' filters (direction, status), as get_type_list lists them. */
    public final Map<String, String> tradeDirections = new LinkedHashMap<>();
    public final Map<String, String> tradeStatuses = new LinkedHashMap<>();
    /** Home banners: image address and link, "adv_code" and "adv_id". */
    public final List<Map<String, String>> banners = new ArrayList<>();
    /** The customer-service account every merchant chats with. */
    public Map<String, String> kefu = new HashMap<>();
    /** The latest app release of each client ("android"). */
    public final Map<String, Release> releases = new HashMap<>();
    /** When set, the site is closed and get_site_domain answers this message as an error. */
    public String siteClosed;
    /** Session key to member; a member's new login replaces the old key. */
    final Map<String, Member> sessions = new HashMap<>();
    /** One-use form token to the action it was issued for. */
    final Map<String, String> formTokens = new HashMap<>();
    /** "phone/type" to the last SMS code sent. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Stored files by name, served under /files/. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Merchant categories, regions and banks the server offers (seeded). */
    public final List<Mcc> mccs = new ArrayList<>();
    public final List<Region> regions = new ArrayList<>();
    public final List<Bank> banks = new ArrayList<>();
    /** Credit-card check order id to the card number it was sent for. */
    final Map<String, String> creditOrders = new HashMap<>();

    /** A merchant category code and its name. */
    public static class Mcc {
        public String mcc;
        public String mcc_name;
    }

    /** An app release: version, "1" when forced, update notes and the stored package's name ("" for none). */
    public static class Release {
        public String version;
        public String force = "0";
        public String context = "";
        public String file = "";
    }

    /** A province, city or county; the provinces' parent is "0". */
    public static class Region {
        public String area_id;
        public String area_name;
        public String parent;
    }

    /** A bank, the card number prefixes it issues and the card types it supports ("1" debit, "2" credit). */
    public static class Bank {
        public String code;
        public String name;
        public List<String> bins = new ArrayList<>();
        public List<String> types = new ArrayList<>();
    }

    /** A bank branch: its clearing number, name, bank and county (area_id). */
    public static class Branch {
        public String code;
        public String name;
        public String bank;
        public String county;
    }

    public final List<Branch> branches = new ArrayList<>();

    static State seeded() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, State.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    public Member memberByPhone(String phone) {
        for (Member member : members) {
            if (member.phone.equals(phone)) {
                return member;
            }
        }
        return null;
    }

    /** Starts a session for the member, ending any earlier one, and returns its key. */
    public String openSession(Member member) {
        sessions.values().removeIf(m -> m == member);
        String key = token(16);
        sessions.put(key, member);
        return key;
    }

    public boolean loggedIn(Member member) {
        return sessions.containsValue(member);
    }

    /** Ends the session of the key, if there is one. */
    public void closeSession(String key) {
        sessions.remove(key);
    }

    public String issueFormToken(String action) {
        String token = token(8);
        formTokens.put(token, action);
        return token;
    }

    /** Sends (logs) a new six-digit code for the phone and purpose. */
    public String sendSmsCode(String phone, String type) {
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        smsCodes.put(phone + "/" + type, code);
        StubServer.log("SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** The code last sent to the phone for the purpose (as its log line shows), or null. */
    public String smsCode(String phone, String type) {
        return smsCodes.get(phone + "/" + type);
    }

    /** True once for the code last sent; the code is then used up. */
    public boolean useSmsCode(String phone, String type, String code) {
        String key = phone + "/" + type;
        if (code == null || !code.equals(smsCodes.get(key))) {
            return false;
        }
        smsCodes.remove(key);
        return true;
    }

    /** Starts a credit-card check for the card and returns its order id. */
    public String creditOrder(String card) {
        String order = token(8);
        creditOrders.put(order, card);
        return order;
    }

    /** Stores an uploaded file under a new name and returns that name. */
    public String storeFile(String fileName, byte[] content) {
        String name = token(8) + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        files.put(name, content);
        return name;
    }

    /** Publishes a new release of the client, storing its package. */
    public void publish(String client, String version, String force, String notes, byte[] pkg) {
        Release release = new Release();
        release.version = version;
        release.force = force;
        release.context = notes;
        release.file = storeFile(client + "-" + version + ".apk", pkg);
        releases.put(client, release);
    }

    public Region region(String id) {
        for (Region region : regions) {
            if (region.area_id.equals(id)) {
                return region;
            }
        }
        return null;
    }

    /** The bank that issued the card number, if it supports that card type; else null. */
    public Bank bankOfCard(String card, String type) {
        for (Bank bank : banks) {
            for (String bin : bank.bins) {
                if (card.startsWith(bin) && bank.types.contains(type)) {
                    return bank;
                }
            }
        }
        return null;
    }

    public boolean deviceBound(String sn) {
        for (Member member : members) {
            if (sn.equals(member.sn)) {
                return true;
            }
        }
        return false;
    }

    private static String token(int bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            hex.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return hex.toString();
    }
}
