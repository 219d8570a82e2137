/*
 * Implements IRemoteRequest as one shared instance that turns each screen-level request into a
 * protobuf message, posts its serialized bytes to a server path through NetworkManager.INSTANCE,
 * and reports back through the MutableLiveData arguments the caller passes in. Most methods follow
 * the same path: fill a request message with a builder, pick a post overload (with or without a
 * body, a requestCode or a requestFormat), then, in an anonymous OnRequestCallBack, either parse
 * the reply bytes into a message type or relay a text message. upLoadImage goes through
 * ImageHelper instead and rebuilds the reply bytes from text. Methods return nothing, so callers
 * must observe the LiveData they supply. Apart from the single instance no state is kept here,
 * though get_kfu_info also stores a copy of its reply through UserHelper.
 */
package com.evvaza.hepos.bridge.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.InvalidProtocolBufferException;
import com.evvaza.hepos.bridge.data.bean.ServiceBean;
import com.evvaza.hepos.help.ImageHelper;
import com.evvaza.hepos.help.UserHelper;
import com.evvaza.hepos.net.NetworkManager;
import com.evvaza.hepos.net.interfaces.OnRequestCallBack;
import com.evvaza.hepos.proto.Area;
import com.evvaza.hepos.proto.Bank;
import com.evvaza.hepos.proto.Connect;
import com.evvaza.hepos.proto.Index;
import com.evvaza.hepos.proto.Information;
import com.evvaza.hepos.proto.LoginOuterClass;
import com.evvaza.hepos.proto.MemberBank;
import com.evvaza.hepos.proto.MemberCoupon;
import com.evvaza.hepos.proto.MemberOuterClass;
import com.evvaza.hepos.proto.Memberfeedback;
import com.evvaza.hepos.proto.Merchantservice;
import com.evvaza.hepos.proto.PBPublicOuterClass;
import com.evvaza.hepos.proto.Scan;
import com.evvaza.hepos.proto.Statistics;

import java.util.List;

/**
 * Singleton that holds no per-request state; each call's outcome lives only in the LiveData
 * objects handed to that call.
 */
public class HttpRequestManager implements IRemoteRequest {
    /**
     * Created eagerly during class initialization, which the JVM runs once, so getInstance needs
     * no locking and always returns this same object.
     */
    private static HttpRequestManager sRequestManager = new HttpRequestManager();

    /**
     * Private so that sRequestManager stays the only instance.
     */
    private HttpRequestManager() {

    }

    /**
     * Returns the shared instance; there is no way to replace or reset it, so every caller gets
     * the object built at class load.
     */
    public static HttpRequestManager getInstance() {
        return sRequestManager;
    }

    /**
     * Requests a form token for the given action, the only field sent. On success the parsed
     * reply's formToken is published to tokenResult. On error only the message text reaches
     * errorString, and the numeric code is ignored.
     */
    @Override
    public void GetFormToken(String action, MutableLiveData<String> tokenResult, MutableLiveData<String> errorString) {
        PBPublicOuterClass.get_form_token.Builder builder = PBPublicOuterClass.get_form_token.newBuilder();
        builder.setAction(action);
        PBPublicOuterClass.get_form_token get_form_token = builder.build();
        // Uses the plain post overload (body, no requestCode or requestFormat), and the reply
        // bytes are parsed as the same get_form_token type that was sent.
        NetworkManager.INSTANCE.post("index.php/mobile/index/get_form_token", get_form_token.toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                // setValue must run on the main thread, so this callback relies on being delivered
                // there. A malformed reply makes parseFrom throw InvalidProtocolBufferException
                // out of onOk before anything is published.
                PBPublicOuterClass.get_form_token get_form_token = PBPublicOuterClass.get_form_token.parseFrom(bytes);
                tokenResult.setValue(get_form_token.getFormToken());
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Logs in with the given credentials, with the client field fixed to "android". postFormat
     * carries the caller-chosen requestFormat with the request. The whole parsed Login reply, not
     * a single field, goes to loginResult, while errors publish only their message.
     */
    @Override
    public void login(MutableLiveData<LoginOuterClass.Login> loginResult, MutableLiveData<String> errorString, String userName, String password, String requestFormat) {
        LoginOuterClass.Login.Builder builder = LoginOuterClass.Login.newBuilder();
        builder.setUsername(userName);
        builder.setPassword(password);
        builder.setClient("android");
        LoginOuterClass.Login login = builder.build();
        NetworkManager.INSTANCE.postFormat("index.php/mobile/login/index", login.toByteArray(), requestFormat, new OnRequestCallBack() {

            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                LoginOuterClass.Login login = LoginOuterClass.Login.parseFrom(bytes);
                loginResult.setValue(login);
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Resets a password by reusing the sms_register message: it sends phone, captcha code and the
     * new password, and also puts the same password in rePassword so the two fields always match.
     * The reply body is not read, and the outcome is decided in onError by its code.
     */
    @Override
    public void forgetPassword(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String phoneNumber, String password, String code, String requestFormat) {
        Connect.sms_register.Builder builder = Connect.sms_register.newBuilder();
        builder.setPhone(phoneNumber);
        builder.setPassword(password);
        builder.setCaptcha(code);
        builder.setRePassword(password);
        builder.setClient("android");
        Connect.sms_register sms_register = builder.build();
        NetworkManager.INSTANCE.postFormat("index.php/mobile/connect/find_password", sms_register.toByteArray(), requestFormat, new OnRequestCallBack() {
            // The reply body is ignored; for this request the result text arrives through onError
            // instead.
            @Override
            public void onOk(byte[] bytes) {

            }

            @Override
            public void onError(int code, String message) {
                // A code of 200 delivered through onError counts as success, and its message goes
                // to resultString. Any other code, for example 500 or a negative value, sends the
                // message to errorString instead.
                if (code == 200) {
                    resultString.setValue(message);
                } else {
                    errorString.setValue(message);
                }
            }
        });
    }

    /**
     * Asks for an SMS captcha for phoneNumber, passing type through unchanged in the captcha
     * message. It uses the same status-only pattern as forgetPassword: no body is parsed, and code
     * 200 in onError is the success path.
     */
    @Override
    public void getCode(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String phoneNumber, String type) {
        Connect.captcha.Builder builder = Connect.captcha.newBuilder();
        builder.setPhone(phoneNumber);
        builder.setType(type);
        Connect.captcha captcha = builder.build();
        NetworkManager.INSTANCE.post("index.php/mobile/connect/get_sms_captcha", captcha.toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {
            }

            @Override
            public void onError(int code, String message) {
                if (code == 200) {
                    resultString.setValue(message);
                } else {
                    errorString.setValue(message);
                }
            }
        });
    }

    /**
     * Registers an account with the same sms_register message as forgetPassword, plus the
     * community value in snCode, and rePassword again mirrors password. It is sent through
     * postFormat with the caller's requestFormat, and the outcome is reported only through
     * onError's split on the code.
     */
    @Override
    public void register(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String phoneNumber, String password, String code, String community,String requestFormat) {
        Connect.sms_register.Builder builder = Connect.sms_register.newBuilder();
        builder.setPhone(phoneNumber);
        builder.setPassword(password);
        builder.setCaptcha(code);
        builder.setRePassword(password);
        builder.setSnCode(community);
        builder.setClient("android");
        Connect.sms_register sms_register = builder.build();
        NetworkManager.INSTANCE.postFormat("index.php/mobile/connect/sms_register", sms_register.toByteArray(),requestFormat, new OnRequestCallBack() {

            @Override
            public void onOk(byte[] bytes) {

            }

            @Override
            public void onError(int code, String message) {
                if (code == 200) {
                    resultString.setValue(message);
                } else {
                    errorString.setValue(message);
                }
            }

        });
    }

    /**
     * Uploads the image at imagePath through ImageHelper rather than NetworkManager, and receives
     * the protobuf reply as text instead of raw bytes.
     */
    @Override
    public void upLoadImage(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String imagePath) {
        ImageHelper.upLoadImage(imagePath, new ImageHelper.OnUpLoadImageCallBack() {
            @Override
            public void onSuccess(String data) throws InvalidProtocolBufferException {
                // The callback data is a comma-separated list of decimal byte values, so "10,3,97"
                // becomes the bytes {10, 3, 97}. Integer.parseInt throws NumberFormatException on
                // any empty or non-numeric piece, including an empty data string, which splits to
                // one empty piece. The cast keeps only the low 8 bits, so 200 becomes -56.
                String[] strings = data.split(",");
                byte[] bytes = new byte[strings.length];
                for (int index = 0; index < strings.length; index++) {
                    bytes[index] = (byte) Integer.parseInt(strings[index]);
                }
                // The rebuilt bytes are parsed as an img_upload message, and only its img field is
                // published.
                MemberOuterClass.img_upload img_upload = MemberOuterClass.img_upload.parseFrom(bytes);
                resultString.setValue(img_upload.getImg());
            }

            @Override
            public void onFail(String msg) {
                errorString.setValue(msg);
            }
        });
    }

    /**
     * Submits identity details in an authenticate message: businessName goes in name, iDNumber in
     * idCard, and the three image strings in the front, back and person fields. No reply body is
     * read; success and failure are told apart by the code in onError.
     */
    @Override
    public void intent(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String idCardFront, String idCardBack, String idCardPerson, String businessName, String iDNumber) {
        Merchantservice.authenticate.Builder authenticateBuilder = Merchantservice.authenticate.newBuilder();
        authenticateBuilder.setName(businessName).setIdCard(iDNumber).setIdCardFront(idCardFront).setIdCardBack(idCardBack).setPersonIdCard(idCardPerson);
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/authenticate", authenticateBuilder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {
            }

            @Override
            public void onError(int code, String message) {
                if (code == 200) {
                    resultString.setValue(message);
                } else {
                    errorString.setValue(message);
                }
            }
        });

    }


    /**
     * Reuses the authenticate message and puts the video value in its idCardFront field, the only
     * field set, before posting to the face_check path. The outcome follows the onError split: 200
     * goes to resultString and other codes go to errorString.
     */
    @Override
    public void face_check(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String video) {
        Merchantservice.authenticate.Builder faceCheckBuilder = Merchantservice.authenticate.newBuilder();
        faceCheckBuilder.setIdCardFront(video);
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/face_check", faceCheckBuilder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {
            }

            @Override
            public void onError(int code, String message) {
                if (code == 200) {
                    resultString.setValue(message);
                } else {
                    errorString.setValue(message);
                }
            }
        });
    }


    /**
     * Looks up entries by the mcc text, sent as the name field. The reply is parsed as the same
     * getmcc type and its repeated array field is published as a list; errors publish only the
     * message.
     */
    @Override
    public void getmcc(MutableLiveData<List<Merchantservice.mcc>> mccArray, MutableLiveData<String> errorString, String mcc) {
        Merchantservice.getmcc.Builder builder = Merchantservice.getmcc.newBuilder();
        builder.setName(mcc);
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/getmcc", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Merchantservice.getmcc getmcc = Merchantservice.getmcc.parseFrom(bytes);
                mccArray.setValue(getmcc.getArrayList());
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Fetches the areas under areaId and publishes the reply's repeated areaList field as it is. A
     * reply with no entries therefore yields an empty list rather than nothing.
     */
    @Override
    public void area_list(MutableLiveData<List<Area.area>> areaArray, MutableLiveData<String> errorString, String areaId) {
        Area.area_list.Builder builder = Area.area_list.newBuilder();
        builder.setAreaId(areaId);
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/get_area", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Area.area_list areaList = Area.area_list.parseFrom(bytes);
                areaArray.setValue(areaList.getAreaListList());
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Sends the province, city and area codes, the mcc, its display name (mccAddress goes into
     * mccName) and the receive address. Parameter order differs from field order, so callers must
     * pass mccAddress first and mcc second. The result uses the onError code split.
     */
    @Override
    public void modify_mcc(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String mccAddress, String mcc, String proViceCode, String cityCode, String areaCode, String receiveAddress) {
        Merchantservice.modify_mcc.Builder builder = Merchantservice.modify_mcc.newBuilder();
        builder.setProvinceCode(proViceCode).setCityCode(cityCode).setAreaCode(areaCode).setMcc(mcc).setMccName(mccAddress).setReceiveAddress(receiveAddress);
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/modify_mcc", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {
            }

            @Override
            public void onError(int code, String message) {
                if (code == 200) {
                    resultString.setValue(message);
                } else {
                    errorString.setValue(message);
                }
            }
        });
    }

    /**
     * Submits bank card details: the three image strings map to the front, back and person fields,
     * followed by name, card number, phone and the SMS code in smsCode. Nothing is parsed from the
     * reply, and code 200 in onError means success.
     */
    @Override
    public void audit(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String bankCardFont, String bankCardFack, String bankCardHead, String bankCardName, String bankCardNumber, String bankCardPhoneNo, String bankCardCode) {
        Merchantservice.audit.Builder builder = Merchantservice.audit.newBuilder();
        builder.setBankCardFront(bankCardFont).setBankCardBack(bankCardFack).setPersonBankCard(bankCardHead).setPhoneNo(bankCardPhoneNo).setName(bankCardName).setCardNo(bankCardNumber).setSmsCode(bankCardCode);
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/audit", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {
            }

            @Override
            public void onError(int code, String message) {
                if (code == 200) {
                    resultString.setValue(message);
                } else {
                    errorString.setValue(message);
                }
            }
        });
    }

    /**
     * Sends type and form in a Bank.get_bank request but parses the reply as MemberBank.get_bank.
     * The two message types must therefore stay compatible on the wire for the list to come
     * through. The reply's array field is published in full.
     */
    @Override
    public void get_support(MutableLiveData<List<MemberBank.bank>> bankArray, MutableLiveData<String> errorString, String type, String form) {
        Bank.get_bank.Builder builder = Bank.get_bank.newBuilder();
        builder.setType(type).setForm(form);
        NetworkManager.INSTANCE.post("index.php/mobile/bank/get_support", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberBank.get_bank get_bank = MemberBank.get_bank.parseFrom(bytes);
                bankArray.setValue(get_bank.getArrayList());
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Sends the card holder name, number, validity, CVV and mobile number, but no order id or
     * captcha. The reply is parsed as a credit_card message, and that whole message, not a text,
     * is published to resultString.
     */
    @Override
    public void credit_send(MutableLiveData<Merchantservice.credit_card> resultString, MutableLiveData<String> errorString, String cardName, String cardNumber, String cardValidDate, String cardSecurityCode, String phoneNumber) {
        Merchantservice.credit_card.Builder builder = Merchantservice.credit_card.newBuilder();
        builder.setName(cardName).setCard(cardNumber).setValidTime(cardValidDate).setCvv(cardSecurityCode).setMobile(phoneNumber);
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/credit_send", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Merchantservice.credit_card credit_card = Merchantservice.credit_card.parseFrom(bytes);
                resultString.setValue(credit_card);
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Sends the same card fields as credit_send plus orderNumber as orderId and Code as captcha,
     * posted to the credit_card path. No reply body is read, and the outcome is split on onError's
     * code.
     */
    @Override
    public void creditCard(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String cardName, String cardNumber, String cardValidDate, String cardSecurityCode, String phoneNumber, String orderNumber, String Code) {
        Merchantservice.credit_card.Builder builder = Merchantservice.credit_card.newBuilder();
        builder.setName(cardName).setCard(cardNumber).setValidTime(cardValidDate).setCvv(cardSecurityCode).setMobile(phoneNumber).setOrderId(orderNumber).setCaptcha(Code);
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/credit_card", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {

            }

            @Override
            public void onError(int code, String message) {
                if (code == 200) {
                    resultString.setValue(message);
                } else {
                    errorString.setValue(message);
                }
            }
        });
    }

    /**
     * Sends bindCode in the sn field of a bind message; the outcome uses the onError code split.
     */
    @Override
    public void bind(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String bindCode) {
        Merchantservice.bind.Builder builder = Merchantservice.bind.newBuilder();
        builder.setSn(bindCode);
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/bind", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {

            }

            @Override
            public void onError(int code, String message) {
                if (code == 200) {
                    resultString.setValue(message);
                } else {
                    errorString.setValue(message);
                }
            }
        });


    }

    /**
     * Uses the body-less post overload, so only the path is sent. The reply is parsed as a Member
     * message and published whole.
     */
    @Override
    public void get_member_info(MutableLiveData<MemberOuterClass.Member> resultString, MutableLiveData<String> errorString) {
        NetworkManager.INSTANCE.post("index.php/mobile/Member/get_member_info", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberOuterClass.Member member = MemberOuterClass.Member.parseFrom(bytes);
                resultString.setValue(member);
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Requests an SMS code for a card, with both values in a send_code message. Callers pass phone
     * first and card second, and only the parameter names tie each value to its field.
     */
    @Override
    public void send_code(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String phoneNumber, String cardNumber) {
        Merchantservice.send_code.Builder builder = Merchantservice.send_code.newBuilder();
        builder.setCardNo(cardNumber).setPhoneNo(phoneNumber);
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/send_code", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {
            }

            @Override
            public void onError(int code, String message) {
                if (code == 200) {
                    resultString.setValue(message);
                } else {
                    errorString.setValue(message);
                }
            }
        });

    }

    /**
     * Body-less request whose reply is parsed as get_show_list and published as the whole message,
     * so the observer extracts any list from it.
     */
    @Override
    public void getBanner(MutableLiveData<Index.get_show_list> resultString, MutableLiveData<String> errorString) {
        NetworkManager.INSTANCE.post("index.php/mobile/index/get_show_list", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Index.get_show_list get_show_list = Index.get_show_list.parseFrom(bytes);
                resultString.setValue(get_show_list);
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Filters trades: type and state go to type and status, date goes to month, and startTime and
     * endTime go to startDay and endDay. requestCode is forwarded to the post overload that takes
     * it. Only the reply's repeated list is published, so a reply without trades gives an empty
     * list.
     */
    @Override
    public void get_trading_list(MutableLiveData<List<Statistics.trading>> resultString, MutableLiveData<String> errorString, int requestCode, String type, String state, String date, String startTime, String endTime) {
        Statistics.get_trading_list.Builder builder = Statistics.get_trading_list.newBuilder();
        builder.setType(type).setMonth(date).setStartDay(startTime).setEndDay(endTime).setStatus(state);
        NetworkManager.INSTANCE.post("index.php/mobile/Statistics/get_trading_list", builder.build().toByteArray(), requestCode, new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Statistics.get_trading_list get_trading_list = Statistics.get_trading_list.parseFrom(bytes);
                resultString.setValue(get_trading_list.getListList());
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Posts to member_bank/index without a body and publishes one bank, the first entry of the
     * reply's array; any later entries are dropped. get_bank_list uses the same path with a body
     * and keeps the whole list.
     */
    @Override
    public void get_bank(MutableLiveData<MemberBank.bank> resultString, MutableLiveData<String> errorString) {
        NetworkManager.INSTANCE.post("index.php/mobile/member_bank/index", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberBank.get_bank get_bank = MemberBank.get_bank.parseFrom(bytes);
                // If the reply list is empty, an empty default bank message is published instead.
                resultString.setValue(get_bank.getArrayList().isEmpty() ? MemberBank.bank.getDefaultInstance() : get_bank.getArrayList().get(0));
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Same path as get_bank, but sends type and form in a Bank.get_bank body and publishes the
     * full MemberBank array, which may be empty.
     */
    @Override
    public void get_bank_list(MutableLiveData<List<MemberBank.bank>> resultList, MutableLiveData<String> errorString, String type, String form) {
        Bank.get_bank.Builder builder = Bank.get_bank.newBuilder();
        builder.setType(type).setForm(form);
        NetworkManager.INSTANCE.post("index.php/mobile/member_bank/index", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberBank.get_bank get_bank = MemberBank.get_bank.parseFrom(bytes);
                resultList.setValue(get_bank.getArrayList());
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Identifies the trade by sending a trading message with only id (orderNumber) and time
     * (payTime) set. The reply is parsed as a full trading message and published.
     */
    @Override
    public void get_trading_detail(MutableLiveData<Statistics.trading> resultString, MutableLiveData<String> errorString, String orderNumber, String payTime) {
        Statistics.trading.Builder builder = Statistics.trading.newBuilder();
        builder.setId(orderNumber).setTime(payTime);
        NetworkManager.INSTANCE.post("index.php/mobile/Statistics/get_trading_detail", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Statistics.trading trading = Statistics.trading.parseFrom(bytes);
                resultString.setValue(trading);
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Sends bindCard as the id of a Bank.bank message. The outcome uses the onError code split,
     * where code 200 carries the success text.
     */
    @Override
    public void unbind_card(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String bindCard) {
        Bank.bank.Builder builder = Bank.bank.newBuilder();
        builder.setId(bindCard);
        NetworkManager.INSTANCE.post("index.php/mobile/bank/unbind_card", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {

            }

            @Override
            public void onError(int code, String message) {
                if (code == 200) {
                    resultString.setValue(message);
                } else {
                    errorString.setValue(message);
                }
            }
        });

    }

    /**
     * Body-less request whose reply is parsed as the same bind message that bind sends and
     * published whole, so the observer reads its sn field.
     */
    @Override
    public void get_sn(MutableLiveData<Merchantservice.bind> resultString, MutableLiveData<String> errorString) {
        NetworkManager.INSTANCE.post("index.php/mobile/Merchantservice/get_sn", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Merchantservice.bind bind = Merchantservice.bind.parseFrom(bytes);
                resultString.setValue(bind);
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }


    /**
     * Body-less request. The reply's indexList entries are published as a list, which is empty
     * when the reply carries none.
     */
    @Override
    public void informationIndex(MutableLiveData<List<Information.DetailInfo>> resultString, MutableLiveData<String> errorString) {
        NetworkManager.INSTANCE.post("index.php/mobile/information/index", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Information.InformationList informationList = Information.InformationList.parseFrom(bytes);
                resultString.setValue(informationList.getIndexListList());
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }


    /**
     * Sends the Time value as month in a get_statistics message, parses the reply as the same type
     * and publishes it whole. get_statistics builds an identical request and differs only in path.
     */
    @Override
    public void get_trend(MutableLiveData<Statistics.get_statistics> resultString, MutableLiveData<String> errorString, String Time) {
        Statistics.get_statistics.Builder builder = Statistics.get_statistics.newBuilder();
        builder.setMonth(Time);
        NetworkManager.INSTANCE.post("index.php/mobile/Statistics/get_trend", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Statistics.get_statistics get_statistics = Statistics.get_statistics.parseFrom(bytes);
                resultString.setValue(get_statistics);
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Same request and reply types as get_trend, posted to the get_statistics path.
     */
    @Override
    public void get_statistics(MutableLiveData<Statistics.get_statistics> resultString, MutableLiveData<String> errorString, String time) {
        Statistics.get_statistics.Builder builder = Statistics.get_statistics.newBuilder();
        builder.setMonth(time);
        NetworkManager.INSTANCE.post("index.php/mobile/Statistics/get_statistics", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Statistics.get_statistics get_statistics = Statistics.get_statistics.parseFrom(bytes);
                resultString.setValue(get_statistics);
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Body-less post that still forwards requestCode, through the overload taking path, code and
     * callback. The reply's systemLogList entries are published.
     */
    @Override
    public void system_log(MutableLiveData<List<MemberOuterClass.System_log.System_log_list>> resultString, MutableLiveData<String> errorString, int requestCode) {
        NetworkManager.INSTANCE.post("index.php/mobile/member/system_log", requestCode, new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberOuterClass.System_log system_log = MemberOuterClass.System_log.parseFrom(bytes);
                resultString.setValue(system_log.getSystemLogListList());
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Sends inputContent as the feedback field. No body is read, and onError's code decides which
     * LiveData receives the message.
     */
    @Override
    public void feedback_add(MutableLiveData<String> resultString, MutableLiveData<String> errorString, String inputContent) {
        Memberfeedback.FeedbackAdd.Builder builder = Memberfeedback.FeedbackAdd.newBuilder();
        builder.setFeedback(inputContent);
        NetworkManager.INSTANCE.post("index.php/mobile/memberfeedback/feedback_add", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {

            }

            @Override
            public void onError(int code, String message) {
                if (code == 200) {
                    resultString.setValue(message);
                } else {
                    errorString.setValue(message);
                }
            }
        });
    }

    /**
     * Fetches get_kfu_info and publishes it. It then copies member id, name, mobile, avatar, chat
     * id and chat password into a ServiceBean and stores it through UserHelper.saveKeFuUserInfo.
     */
    @Override
    public void get_kfu_info(MutableLiveData<Index.get_kfu_info> resultString, MutableLiveData<String> errorString) {
        NetworkManager.INSTANCE.post("index.php/mobile/index/get_kfu_info", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Index.get_kfu_info get_kfu_info = Index.get_kfu_info.parseFrom(bytes);
                // setValue notifies active observers synchronously, so they run before the
                // ServiceBean below is saved. An observer reading stored info through UserHelper
                // during that notification does not yet see this reply's values.
                resultString.setValue(get_kfu_info);
                ServiceBean serviceBean = new ServiceBean();
                serviceBean.setMember_id(get_kfu_info.getMemberId());
                serviceBean.setMember_name(get_kfu_info.getMemberName());
                serviceBean.setMember_mobile(get_kfu_info.getMemberMobile());
                serviceBean.setMember_avatar(get_kfu_info.getMemberAvatar());
                serviceBean.setChat_id(get_kfu_info.getChatId());
                serviceBean.setChat_pwd(get_kfu_info.getChatPwd());
                UserHelper.saveKeFuUserInfo(serviceBean);
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Body-less request; the parsed home_page message is published whole.
     */
    @Override
    public void home_page(MutableLiveData<MemberOuterClass.home_page> resultString, MutableLiveData<String> errorString) {
        NetworkManager.INSTANCE.post("index.php/mobile/member/home_page", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberOuterClass.home_page home_page = MemberOuterClass.home_page.parseFrom(bytes);
                resultString.setValue(home_page);
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Body-less request to scan_type; the parsed scan_type message is published whole.
     */
    @Override
    public void ScanType(MutableLiveData<Scan.scan_type> resultString, MutableLiveData<String> errorString) {
        NetworkManager.INSTANCE.post("index.php/mobile/scan/scan_type", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                Scan.scan_type scan_type = Scan.scan_type.parseFrom(bytes);
                resultString.setValue(scan_type);
            }

            @Override
            public void onError(int code, String message) {
                errorString.setValue(message);
            }
        });
    }

    /**
     * Sends type through the requestCode overload and publishes the reply's couponList entries.
     */
    @Override
    public void get_coupon_list(MutableLiveData<List<MemberCoupon.CouponInfo>> resultString, MutableLiveData<String> errorString, String type, int requestCode) {
        MemberCoupon.get_coupon_list.Builder builder = MemberCoupon.get_coupon_list.newBuilder();
        builder.setType(type);
        NetworkManager.INSTANCE.post("index.php/mobile/member_coupon/get_coupon_list", builder.build().toByteArray(), requestCode, new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberCoupon.get_coupon_list get_coupon_list = MemberCoupon.get_coupon_list.parseFrom(bytes);
                resultString.setValue(get_coupon_list.getCouponListList());
            }

            @Override
            public void onError(int code, String message) {
                // Only a 200 code reaches errorString here; every other code is dropped, so no
                // error is published for those failures.
                if (code==200){
                    errorString.setValue(message);
                }
            }
        });
    }

    /**
     * Sends switch_state as settingState. A successful reply publishes the fixed literal to
     * resultString without reading the body. In onError only code 200 publishes its message, also
     * to resultString, and other codes publish nothing.
     */
    @Override
    public void set_coupon_state(MutableLiveData<String> resultString, MutableLiveData<Boolean> title, String switch_state) {
        MemberCoupon.CouponSetting.Builder builder = MemberCoupon.CouponSetting.newBuilder();
        builder.setSettingState(switch_state);
        NetworkManager.INSTANCE.post("index.php/mobile/member_coupon/set_coupon_state", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {
                resultString.setValue("设置成功");
            }

            @Override
            public void onError(int code, String message) {
                if (code==200){
                    resultString.setValue(message);
                }
            }
        });
    }

    /**
     * Reads the coupon setting with a body-less post to the same set_coupon_state path used for
     * writing; only the missing body sets this request apart. One reply fills three LiveData: the
     * switch flag, the title and the describe text.
     */
    @Override
    public void get_coupon_state(MutableLiveData<Boolean> resultString, MutableLiveData<String> title, MutableLiveData<String> content) {
        NetworkManager.INSTANCE.post("index.php/mobile/member_coupon/set_coupon_state", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberCoupon.CouponSetting couponSetting = MemberCoupon.CouponSetting.parseFrom(bytes);
                String state = couponSetting.getSettingState();
                // The flag is true for any state except exactly "0". So "1" gives true, and an
                // unset field, which protobuf reads as the empty string, also gives true.
                resultString.setValue(!state.equals("0"));
                title.setValue(couponSetting.getTitle());
                content.setValue(couponSetting.getDescribe());

            }

            // Failures publish nothing, so all three LiveData keep their previous values.
            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Mirrors set_coupon_state on the set_trade_state path, reusing the CouponSetting message. Any
     * onOk publishes the fixed literal, and only an onError code of 200 publishes its message.
     */
    @Override
    public void set_trade_state(MutableLiveData<String> resultString, MutableLiveData<Boolean> title, String switch_state) {
        MemberCoupon.CouponSetting.Builder builder = MemberCoupon.CouponSetting.newBuilder();
        builder.setSettingState(switch_state);
        NetworkManager.INSTANCE.post("index.php/mobile/member_coupon/set_trade_state", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) {
                resultString.setValue("设置成功");
            }

            @Override
            public void onError(int code, String message) {
                if (code==200){
                    resultString.setValue(message);
                }
            }
        });
    }

    /**
     * Mirrors get_coupon_state for the trade setting. It makes a body-less post to
     * set_trade_state, maps state "0" to false and anything else to true, and publishes nothing on
     * errors.
     */
    @Override
    public void get_trade_state(MutableLiveData<Boolean> resultString, MutableLiveData<String> title, MutableLiveData<String> content) {
        NetworkManager.INSTANCE.post("index.php/mobile/member_coupon/set_trade_state", new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberCoupon.CouponSetting couponSetting = MemberCoupon.CouponSetting.parseFrom(bytes);
                String state = couponSetting.getSettingState();
                resultString.setValue(!state.equals("0"));
                title.setValue(couponSetting.getTitle());
                content.setValue(couponSetting.getDescribe());
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Queries by sending an upgrade_agent message with action "2" and no contact fields. The reply
     * fills three LiveData: state, contact name and contact mobile. Errors of any code go to
     * resultString, which receives nothing on success.
     */
    @Override
    public void get_upgrade_agent(MutableLiveData<String> resultString, MutableLiveData<String> state, MutableLiveData<String> name, MutableLiveData<String> phone) {
        MemberCoupon.upgrade_agent.Builder builder = MemberCoupon.upgrade_agent.newBuilder();
        builder.setAction("2");
        NetworkManager.INSTANCE.post("index.php/mobile/member_coupon/upgrade_agent", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberCoupon.upgrade_agent get_upgrade_state = MemberCoupon.upgrade_agent.parseFrom(bytes);
                String get_State = get_upgrade_state.getState();
                state.setValue(get_State);
                name.setValue(get_upgrade_state.getContactName());
                phone.setValue(get_upgrade_state.getContactMobile());
            }

            @Override
            public void onError(int code, String message) {
                resultString.setValue(message);
            }
        });
    }

    /**
     * Same path and message as get_upgrade_agent, but with action "1" and the entered name and
     * phone. The reply is handled the same way, so after a submit the state, name and phone
     * LiveData show what the server returns, not the inputs.
     */
    @Override
    public void set_upgrade_agent(MutableLiveData<String> resultString, MutableLiveData<String> state, MutableLiveData<String> name, MutableLiveData<String> phone, String inputName, String inputPhone) {
        MemberCoupon.upgrade_agent.Builder builder = MemberCoupon.upgrade_agent.newBuilder();
        builder.setAction("1");
        builder.setContactName(inputName);
        builder.setContactMobile(inputPhone);
        NetworkManager.INSTANCE.post("index.php/mobile/member_coupon/upgrade_agent", builder.build().toByteArray(), new OnRequestCallBack() {
            @Override
            public void onOk(byte[] bytes) throws InvalidProtocolBufferException {
                MemberCoupon.upgrade_agent get_upgrade_state = MemberCoupon.upgrade_agent.parseFrom(bytes);
                String get_State = get_upgrade_state.getState();
                state.setValue(get_State);
                name.setValue(get_upgrade_state.getContactName());
                phone.setValue(get_upgrade_state.getContactMobile());
            }

            @Override
            public void onError(int code, String message) {
                resultString.setValue(message);
            }
        });
    }
}
