/*
 * Builds relative web page routes: each entry joins serverHead "dist/index.html#/" with a page
 * path, so account becomes "dist/index.html#/home/account", and the page route sits after the '#'
 * fragment marker.
 */
package com.evvaza.hepos.bridge.data.repository;

public interface WebApis {

    String serverHead="dist/index.html#/";

    String collectionCode= serverHead + "home/CollectionCode";

    String MerchantInformation = serverHead + "home/MerchantInformation";

    String settlementCard = serverHead + "settlementCard";

    String accountList = serverHead + "home/accountList";

    String settlementCardList = serverHead + "home/settlementCardList";

    String cardBag = serverHead + "home/cardBag";

    /**
     * Ends in "?url=", so a value must be appended to complete it; because it follows the '#',
     * that query is part of the fragment, not of the request for dist/index.html.
     */
    String webImage = serverHead + "webImage.html?url=";

    String reported = serverHead + "reported";

    String upgradeAgent = serverHead + "upgradeAgent";

    String commonProblem = serverHead + "commonProblem";

    String merchantAccess = serverHead + "merchantAccess";

    String merchantsLevel = serverHead + "merchantsLevel";

    String account = serverHead + "home/account";

    String userAgreement = serverHead + "mine/userAgreement";

    String agreement = serverHead + "agreement";

    String billDetails = serverHead + "details/billDetails";

    String settlementMode = serverHead + "mine/settlementMode";
}
