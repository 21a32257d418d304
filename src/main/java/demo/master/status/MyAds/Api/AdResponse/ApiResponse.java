/*
 * Maps one JSON configuration object onto typed Java fields and exposes each field through a plain
 * getter and setter. Gson reads the key named in each @SerializedName annotation and writes the
 * parsed value straight into the matching private field by reflection. The getters therefore
 * return whatever the parsed document carried, or null where a key was absent. Setters let code
 * overwrite values after parsing or build an instance by hand, and no method checks, converts or
 * defaults anything. No field depends on another and no call order is needed, but callers must
 * handle the null that any wrapper field can hold.
 */
package demo.master.status.MyAds.Api.AdResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers both use the implicit no-argument one, and every
 * field starts as null. Gson rejects a class in which two fields share one serialized name, so a
 * new key added here must differ from all existing keys, compared case-sensitively. There is no
 * equals, hashCode or toString, so two instances built from identical JSON compare unequal. The
 * fields are neither volatile nor guarded, so an instance filled on one thread and read on another
 * needs outside synchronization.
 */
public class ApiResponse {
    /**
     * Boolean and Integer wrappers are used instead of primitives, so each field holds a value or
     * null, where null comes from a missing key or an explicit JSON null. After parsing
     * {"AdLoading": true}, getAdLoading() returns Boolean.TRUE. After parsing {}, it returns null,
     * and if (getAdLoading()) then throws NullPointerException while
     * Boolean.TRUE.equals(getAdLoading()) simply yields false.
     */
    @SerializedName("AdLoading")
    @Expose
    private Boolean adLoading;

    @SerializedName("AdShowPlace")
    @Expose
    private Integer AdShowPlace;


    /**
     * The Admob identifier strings that follow are stored exactly as received. An empty string in
     * the response arrives as an empty string rather than null, so a caller that tests only for
     * null passes it on unchanged.
     */
    @SerializedName("AdmobAppId")
    @Expose
    private String admobAppId;


    @SerializedName("AdmobBackInterId")
    @Expose
    private String admobBackInterId;

    @SerializedName("AdmobBannerId")
    @Expose
    private String admobBannerId;

    @SerializedName("AdmobInterId")
    @Expose
    private String admobInterId;

    @SerializedName("AdmobInterVideoId")
    @Expose
    private String admobInterVideoId;

    @SerializedName("AdmobNativeBannerId")
    @Expose
    private String admobNativeBannerId;

    @SerializedName("AdmobNativeId")
    @Expose
    private String admobNativeId;

    @SerializedName("AdmobOpenAdId")
    @Expose
    private String admobOpenAdId;


    /**
     * The key is matched exactly as spelled, "AdmobSqureBanneId". Gson compares keys letter by
     * letter and case-sensitively, so a response spelling it any other way leaves this field null.
     */
    @SerializedName("AdmobSqureBanneId")
    @Expose
    private String admobSqureBanneId;

    @SerializedName("AdmobVideoId")
    @Expose
    private String admobVideoId;

    /**
     * The After... integers come as one plain key and one ...LoadAtTime key per prefix, but the
     * keys are not uniform ("AfterFacebookAd" sits beside "AfterFbAdLoadAtTime"), so each key must
     * be matched to its own annotation rather than to a pattern. Gson reads Integer fields as
     * whole numbers only. A value such as 2.5, or one beyond the int range, makes parsing of the
     * whole object fail with JsonSyntaxException instead of being rounded or clamped.
     */
    @SerializedName("AfterAdmobAd")
    @Expose
    private Integer afterAdmobAd;

    /**
     * The ...LoadAtTime fields are capitalized, so their setters assign to them without this. (see
     * the setter notes further down).
     */
    @SerializedName("AfterAdmobAdLoadAtTime")
    @Expose
    private Integer AfterAdmobAdLoadAtTime;

    @SerializedName("AfterApplovinAd")
    @Expose
    private Integer afterApplovinAd;

    @SerializedName("AfterApplovinAdLoadAtTime")
    @Expose
    private Integer AfterApplovinAdLoadAtTime;

    @SerializedName("AfterFacebookAd")
    @Expose
    private Integer afterFacebookAd;

    @SerializedName("AfterFbAdLoadAtTime")
    @Expose
    private Integer AfterFbAdLoadAtTime;


    /**
     * "AfterOMsAd" and the following "AfterOmsAdLoadAtTime" differ in the case of one letter. Each
     * must be sent exactly so, because a key in the other case does not match and its field stays
     * null.
     */
    @SerializedName("AfterOMsAd")
    @Expose
    private Integer afterOMsAd;


    @SerializedName("AfterOmsAdLoadAtTime")
    @Expose
    private Integer AfterOmsAdLoadAtTime;

    /**
     * Gson reads a quoted string into a Boolean field with Boolean.parseBoolean. So "true" in any
     * letter case gives true, while "yes", "1" or "on" give false with no error. A bare number
     * such as 1 in a Boolean slot makes parsing fail instead.
     */
    @SerializedName("AllAdsOnOff")
    @Expose
    private Boolean allAdsOnOff;


    /**
     * Each All...OnOff flag is an independent field. Nothing in this class combines it with the
     * per-network flags below, so any precedence between a global flag and a network flag is
     * decided by the code that reads them.
     */
    @SerializedName("AllApplovinAdsOnOff")
    @Expose
    private Boolean allApplovinAdsOnOff;


    @SerializedName("AllBackInterAdOnOff")
    @Expose
    private Boolean allBackInterAdOnOff;

    @SerializedName("AllBannerAdOnOff")
    @Expose
    private Boolean allBannerAdOnOff;

    @SerializedName("AllFbAdsOnOff")
    @Expose
    private Boolean allFbAdsOnOff;

    @SerializedName("AllGoogleAdsOnOff")
    @Expose
    private Boolean allGoogleAdsOnOff;

    @SerializedName("AllInterAdOnOff")
    @Expose
    private Boolean allInterAdOnOff;

    @SerializedName("AllInterVideoAdOnOff")
    @Expose
    private Boolean allInterVideoAdOnOff;

    /**
     * This field is capitalized. Its setter writes AllListNativeAdOnOff = allListNativeAdOnOff
     * without this., which reaches the field only because the parameter's first letter differs in
     * case.
     */
    @SerializedName("AllListNativeAdOnOff")
    @Expose
    private Boolean AllListNativeAdOnOff;


    @SerializedName("AllNativeAdOnOff")
    @Expose
    private Boolean allNativeAdOnOff;


    @SerializedName("AllNativeBannerAdOnOff")
    @Expose
    private Boolean allNativeBannerAdOnOff;


    @SerializedName("AllOMsAdsOnOff")
    @Expose
    private Boolean allOMsAdsOnOff;


    @SerializedName("AllOpenAdOnOff")
    @Expose
    private Boolean allOpenAdOnOff;


    @SerializedName("AllSqureBannerAdOnOff")
    @Expose
    private Boolean allSqureBannerAdOnOff;
    @SerializedName("AllVideoAdOnOff")
    @Expose
    private Boolean allVideoAdOnOff;

    /**
     * AppVersion is parsed as an Integer, so a dotted version such as "1.2" cannot be stored and
     * makes parsing fail. Callers comparing versions must null-check before unboxing, since a
     * response without this key leaves it null.
     */
    @SerializedName("AppVersion")
    @Expose
    private Integer appVersion;



    /**
     * Every Applovin ...Id string has a Boolean ...AdsOnOff flag with the same stem. The two are
     * read separately and never checked against each other, so a true flag beside a null or empty
     * identifier can be stored.
     */
    @SerializedName("ApplovinBackInterAdsOnOff")
    @Expose
    private Boolean applovinBackInterAdsOnOff;


    @SerializedName("ApplovinBackInterId")
    @Expose
    private String applovinBackInterId;


    @SerializedName("ApplovinBannerAdsOnOff")
    @Expose
    private Boolean applovinBannerAdsOnOff;

    @SerializedName("ApplovinBannerId")
    @Expose
    private String applovinBannerId;

    @SerializedName("ApplovinInterAdsOnOff")
    @Expose
    private Boolean applovinInterAdsOnOff;

    @SerializedName("ApplovinInterId")
    @Expose
    private String applovinInterId;

    @SerializedName("ApplovinNativeAdsOnOff")
    @Expose
    private Boolean applovinNativeAdsOnOff;

    @SerializedName("ApplovinNativeBannerAdsOnOff")
    @Expose
    private Boolean applovinNativeBannerAdsOnOff;

    @SerializedName("ApplovinNativeBannerId")
    @Expose
    private String applovinNativeBannerId;

    @SerializedName("ApplovinNativeId")
    @Expose
    private String applovinNativeId;

    @SerializedName("ApplovinVideoAdsOnOff")
    @Expose
    private Boolean applovinVideoAdsOnOff;



    @SerializedName("ApplovinVideoId")
    @Expose
    private String applovinVideoId;


    /**
     * BackInterCount, BackInterOnTimeLoad and BackInterType are read with no range check. A zero
     * or negative count arrives unchanged, and any meaning of the type number is decided by
     * callers.
     */
    @SerializedName("BackInterCount")
    @Expose
    private Integer backInterCount;

    @SerializedName("BackInterOnTimeLoad")
    @Expose
    private Boolean backInterOnTimeLoad;


    @SerializedName("BackInterType")
    @Expose
    private Integer backInterType;

    /**
     * This field is capitalized like several others. Its setter relies on the parameter differing
     * in case to reach the field.
     */
    @SerializedName("BannerOnTimeLoad")
    @Expose
    private Boolean BannerOnTimeLoad;


    @SerializedName("BannerType")
    @Expose
    private Integer bannerType;

    /**
     * BaseKey and BaseUrl are plain strings. BaseUrl is not parsed as a URL here, so a malformed
     * value is stored without complaint and is only checked wherever it is later used.
     */
    @SerializedName("BaseKey")
    @Expose
    private String BaseKey;


    @SerializedName("BaseUrl")
    @Expose
    private String BaseUrl;

    @SerializedName("BottomAdType")
    @Expose
    private Integer bottomAdType;

    /**
     * CallInterAsBack is capitalized and is null when the key is absent, as with every wrapper
     * field here.
     */
    @SerializedName("CallInterAsBack")
    @Expose
    private Boolean CallInterAsBack;

    /**
     * The key is spelled "DefultInterCountstart" and must be sent that way. The field keeps the
     * same spelling with a capital first letter, and so does the getter's name.
     */
    @SerializedName("DefultInterCountstart")
    @Expose
    private Integer DefultInterCountstart;



    /**
     * The fourteen Extarparam strings are declared in the order 1, 10 to 14, then 2 to 9. Gson
     * matches by key name, not by position, so declaration order has no effect on which value
     * lands in which field.
     */
    @SerializedName("Extarparam1")
    @Expose
    private String extarparam1;


    @SerializedName("Extarparam10")
    @Expose
    private String extarparam10;


    @SerializedName("Extarparam11")
    @Expose
    private String extarparam11;


    @SerializedName("Extarparam12")
    @Expose
    private String extarparam12;


    @SerializedName("Extarparam13")
    @Expose
    private String extarparam13;


    @SerializedName("Extarparam14")
    @Expose
    private String extarparam14;


    @SerializedName("Extarparam2")
    @Expose
    private String extarparam2;


    @SerializedName("Extarparam3")
    @Expose
    private String extarparam3;


    @SerializedName("Extarparam4")
    @Expose
    private String extarparam4;



    @SerializedName("Extarparam5")
    @Expose
    private String extarparam5;



    @SerializedName("Extarparam6")
    @Expose
    private String extarparam6;



    @SerializedName("Extarparam7")
    @Expose
    private String extarparam7;



    @SerializedName("Extarparam8")
    @Expose
    private String extarparam8;



    @SerializedName("Extarparam9")
    @Expose
    private String extarparam9;



    /**
     * The Fb block uses the prefix "Fb" in its keys, while the related After... key above uses
     * "AfterFacebookAd". As in the Applovin block, each ...Id string has a flag with the same
     * stem, and the two are stored independently.
     */
    @SerializedName("FbBackInterAdsOnOff")
    @Expose
    private Boolean fbBackInterAdsOnOff;


    @SerializedName("FbBackInterId")
    @Expose
    private String fbBackInterId;



    @SerializedName("FbBannerAdsOnOff")
    @Expose
    private Boolean fbBannerAdsOnOff;



    @SerializedName("FbBannerId")
    @Expose
    private String fbBannerId;


    @SerializedName("FbInterAdsOnOff")
    @Expose
    private Boolean fbInterAdsOnOff;


    @SerializedName("FbInterId")
    @Expose
    private String fbInterId;




    @SerializedName("FbNativeAdsOnOff")
    @Expose
    private Boolean fbNativeAdsOnOff;



    @SerializedName("FbNativeBannerAdsOnOff")
    @Expose
    private Boolean fbNativeBannerAdsOnOff;



    @SerializedName("FbNativeBannerId")
    @Expose
    private String fbNativeBannerId;




    @SerializedName("FbNativeId")
    @Expose
    private String fbNativeId;



    @SerializedName("FbVideoAdsOnOff")
    @Expose
    private Boolean fbVideoAdsOnOff;


    @SerializedName("FbVideoId")
    @Expose
    private String fbVideoId;


    /**
     * FullScreenOnOff is a standalone Boolean that no other field here refers to. It is null when
     * absent.
     */
    @SerializedName("FullScreenOnOff")
    @Expose
    private Boolean fullScreenOnOff;



    /**
     * The nine Google...OnOff flags have closely parallel stems to the nine Admob...Id strings
     * above (AdmobAppId aside). However, the prefixes differ and nothing in this class links a
     * flag to an identifier.
     */
    @SerializedName("GoogleBackInterAdsOnOff")
    @Expose
    private Boolean googleBackInterAdsOnOff;


    @SerializedName("GoogleBannerAdsOnOff")
    @Expose
    private Boolean googleBannerAdsOnOff;


    @SerializedName("GoogleInterAdsOnOff")
    @Expose
    private Boolean googleInterAdsOnOff;


    @SerializedName("GoogleInterVideoAdsOnOff")
    @Expose
    private Boolean googleInterVideoAdsOnOff;



    @SerializedName("GoogleNativeAdsOnOff")
    @Expose
    private Boolean googleNativeAdsOnOff;



    @SerializedName("GoogleNativeBannerAdsOnOff")
    @Expose
    private Boolean googleNativeBannerAdsOnOff;



    @SerializedName("GoogleOpenAdsOnOff")
    @Expose
    private Boolean googleOpenAdsOnOff;



    @SerializedName("GoogleSqureBannerAdsOnOff")
    @Expose
    private Boolean googleSqureBannerAdsOnOff;




    @SerializedName("GoogleVideoAdsOnOff")
    @Expose
    private Boolean googleVideoAdsOnOff;



    /**
     * InterCount, InterOnTimeLoad and InterType form the same Integer, Boolean, Integer trio as
     * the BackInter fields. They are likewise stored without range checks.
     */
    @SerializedName("InterCount")
    @Expose
    private Integer interCount;


    @SerializedName("InterOnTimeLoad")
    @Expose
    private Boolean interOnTimeLoad;


    @SerializedName("InterType")
    @Expose
    private Integer interType;


    /**
     * MaintenanceScreenOnOff is read on its own, and a missing key gives null rather than false.
     */
    @SerializedName("MaintenanceScreenOnOff")
    @Expose
    private Boolean maintenanceScreenOnOff;


    /**
     * NativeAdSize and NativeBannerSize are unchecked Integers. Zero, negative or very large sizes
     * are stored exactly as sent.
     */
    @SerializedName("NativeAdSize")
    @Expose
    private Integer nativeAdSize;


    /**
     * This field is capitalized, so its setter depends on the parameter's lowercase first letter
     * to reach it.
     */
    @SerializedName("NativeBannerOnTimeLoad")
    @Expose
    private Boolean NativeBannerOnTimeLoad;


    @SerializedName("NativeBannerSize")
    @Expose
    private Integer nativeBannerSize;


    @SerializedName("NativeBannerType")
    @Expose
    private Integer nativeBannerType;


    /**
     * NativeBgColor is kept as raw text. Any parsing of the text into a colour happens outside
     * this class, so an unparseable value is stored here without error.
     */
    @SerializedName("NativeBgColor")
    @Expose
    private String NativeBgColor;


    @SerializedName("NativeOnTimeLoad")
    @Expose
    private Boolean NativeOnTimeLoad;


    @SerializedName("NativeType")
    @Expose
    private Integer nativeType;


    /**
     * The key "NativebtnColor" has a lowercase b after "Native". The field copies that spelling,
     * and like NativeBgColor it is stored as unparsed text.
     */
    @SerializedName("NativebtnColor")
    @Expose
    private String NativebtnColor;

    /**
     * The OMs flags use the key prefix "OMs", while the identifier keys further down use "Oms".
     * The Java names start with a lowercase o (oMs...), but only the annotations decide which key
     * fills which field.
     */
    @SerializedName("OMsBackInterAdsOnOff")
    @Expose
    private Boolean oMsBackInterAdsOnOff;


    @SerializedName("OMsBannerAdsOnOff")
    @Expose
    private Boolean oMsBannerAdsOnOff;

    @SerializedName("OMsInterAdsOnOff")
    @Expose
    private Boolean oMsInterAdsOnOff;



    @SerializedName("OMsInterVideoAdsOnOff")
    @Expose
    private Boolean oMsInterVideoAdsOnOff;


    @SerializedName("OMsNativeAdsOnOff")
    @Expose
    private Boolean oMsNativeAdsOnOff;


    @SerializedName("OMsNativeBannerAdsOnOff")
    @Expose
    private Boolean oMsNativeBannerAdsOnOff;


    @SerializedName("OMsOpenAdsOnOff")
    @Expose
    private Boolean oMsOpenAdsOnOff;


    /**
     * This key ends in "AdOnOffs", unlike its siblings that end in "AdsOnOff". A response that
     * followed the sibling pattern with "OMsVideoAdsOnOff" would leave this field null.
     */
    @SerializedName("OMsVideoAdOnOffs")
    @Expose
    private Boolean oMsVideoAdOnOffs;

    /**
     * The Oms identifier keys switch to the "Oms" casing. They are separate from the "OMs" flags
     * above, and no code here pairs an identifier with its flag.
     */
    @SerializedName("OmsBackInterId")
    @Expose
    private String omsBackInterId;


    @SerializedName("OmsBannerId")
    @Expose
    private String omsBannerId;

    @SerializedName("OmsInterId")
    @Expose
    private String omsInterId;


    @SerializedName("OmsNativeBannerId")
    @Expose
    private String omsNativeBannerId;

    @SerializedName("OmsNativeId")
    @Expose
    private String omsNativeId;


    @SerializedName("OmsOpenId")
    @Expose
    private String omsOpenId;


    /**
     * OmsSdkkey is a plain string stored as received, with no length or format check.
     */
    @SerializedName("OmsSdkkey")
    @Expose
    private String omsSdkkey;


    @SerializedName("OmsVideoId")
    @Expose
    private String omsVideoId;


    /**
     * OneSignalId is stored unchanged as a string. It is null when the response omits it.
     */
    @SerializedName("OneSignalId")
    @Expose
    private String oneSignalId;


    /**
     * PolicyScreenOnOff and PolicyUrl are independent fields, so a true flag with a null URL can
     * be stored.
     */
    @SerializedName("PolicyScreenOnOff")
    @Expose
    private Boolean policyScreenOnOff;


    @SerializedName("PolicyUrl")
    @Expose
    private String policyUrl;

    /**
     * UpdateDec, UpdateDialogShow, UpdateLink and UpdateTitle are four separate fields. None is
     * required by another, so a caller showing an update prompt must null-check each field it
     * uses.
     */
    @SerializedName("UpdateDec")
    @Expose
    private String updateDec;

    @SerializedName("UpdateDialogShow")
    @Expose
    private Boolean updateDialogShow;


    @SerializedName("UpdateLink")
    @Expose
    private String updateLink;


    @SerializedName("UpdateTitle")
    @Expose
    private String updateTitle;


    /**
     * VideoType is the last field. Like the other ...Type Integers, its allowed values are not
     * defined or checked in this class.
     */
    @SerializedName("VideoType")
    @Expose
    private Integer videoType;


    /**
     * Each getter returns its field directly with no default substitution. A key absent from the
     * parsed JSON surfaces as null; for example, parsing {} makes every getter in this class
     * return null.
     */
    public Boolean getAdLoading() {
        return adLoading;
    }

    /**
     * Returns the capitalized field AdShowPlace. The getter name follows normal bean casing, but
     * the field casing is unchanged.
     */
    public Integer getAdShowPlace() {
        return AdShowPlace;
    }

    public String getAdmobAppId() {
        return admobAppId;
    }

    public String getAdmobBackInterId() {
        return admobBackInterId;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getAdmobInterId() {
        return admobInterId;
    }

    public String getAdmobInterVideoId() {
        return admobInterVideoId;
    }

    public String getAdmobNativeBannerId() {
        return admobNativeBannerId;
    }

    public String getAdmobNativeId() {
        return admobNativeId;
    }

    public String getAdmobOpenAdId() {
        return admobOpenAdId;
    }

    public String getAdmobSqureBanneId() {
        return admobSqureBanneId;
    }

    public String getAdmobVideoId() {
        return admobVideoId;
    }

    public Integer getAfterAdmobAd() {
        return afterAdmobAd;
    }

    /**
     * Returns the capitalized field AfterAdmobAdLoadAtTime. It is null unless the exact key
     * "AfterAdmobAdLoadAtTime" was present.
     */
    public Integer getAfterAdmobAdLoadAtTime() {
        return AfterAdmobAdLoadAtTime;
    }

    public Integer getAfterApplovinAd() {
        return afterApplovinAd;
    }

    public Integer getAfterApplovinAdLoadAtTime() {
        return AfterApplovinAdLoadAtTime;
    }

    public Integer getAfterFacebookAd() {
        return afterFacebookAd;
    }

    public Integer getAfterFbAdLoadAtTime() {
        return AfterFbAdLoadAtTime;
    }

    public Integer getAfterOMsAd() {
        return afterOMsAd;
    }

    public Integer getAfterOmsAdLoadAtTime() {
        return AfterOmsAdLoadAtTime;
    }

    /**
     * Returns the raw wrapper, so callers must not unbox it directly. A response without
     * "AllAdsOnOff" yields null here, not false.
     */
    public Boolean getAllAdsOnOff() {
        return allAdsOnOff;
    }

    public Boolean getAllApplovinAdsOnOff() {
        return allApplovinAdsOnOff;
    }

    public Boolean getAllBackInterAdOnOff() {
        return allBackInterAdOnOff;
    }

    public Boolean getAllBannerAdOnOff() {
        return allBannerAdOnOff;
    }

    public Boolean getAllFbAdsOnOff() {
        return allFbAdsOnOff;
    }

    public Boolean getAllGoogleAdsOnOff() {
        return allGoogleAdsOnOff;
    }

    public Boolean getAllInterAdOnOff() {
        return allInterAdOnOff;
    }

    public Boolean getAllInterVideoAdOnOff() {
        return allInterVideoAdOnOff;
    }

    /**
     * Returns the capitalized field AllListNativeAdOnOff. The getter name matches the key apart
     * from the leading "get".
     */
    public Boolean getAllListNativeAdOnOff() {
        return AllListNativeAdOnOff;
    }

    public Boolean getAllNativeAdOnOff() {
        return allNativeAdOnOff;
    }

    public Boolean getAllNativeBannerAdOnOff() {
        return allNativeBannerAdOnOff;
    }

    public Boolean getAllOMsAdsOnOff() {
        return allOMsAdsOnOff;
    }

    public Boolean getAllOpenAdOnOff() {
        return allOpenAdOnOff;
    }

    public Boolean getAllSqureBannerAdOnOff() {
        return allSqureBannerAdOnOff;
    }

    public Boolean getAllVideoAdOnOff() {
        return allVideoAdOnOff;
    }

    /**
     * Returns an Integer that may be null. Comparing it with an int through < or > unboxes it and
     * throws NullPointerException when the key was missing.
     */
    public Integer getAppVersion() {
        return appVersion;
    }

    public Boolean getApplovinBackInterAdsOnOff() {
        return applovinBackInterAdsOnOff;
    }

    public String getApplovinBackInterId() {
        return applovinBackInterId;
    }

    public Boolean getApplovinBannerAdsOnOff() {
        return applovinBannerAdsOnOff;
    }

    public String getApplovinBannerId() {
        return applovinBannerId;
    }

    public Boolean getApplovinInterAdsOnOff() {
        return applovinInterAdsOnOff;
    }

    public String getApplovinInterId() {
        return applovinInterId;
    }

    public Boolean getApplovinNativeAdsOnOff() {
        return applovinNativeAdsOnOff;
    }

    public Boolean getApplovinNativeBannerAdsOnOff() {
        return applovinNativeBannerAdsOnOff;
    }

    public String getApplovinNativeBannerId() {
        return applovinNativeBannerId;
    }

    public String getApplovinNativeId() {
        return applovinNativeId;
    }

    public Boolean getApplovinVideoAdsOnOff() {
        return applovinVideoAdsOnOff;
    }

    public String getApplovinVideoId() {
        return applovinVideoId;
    }

    public Integer getBackInterCount() {
        return backInterCount;
    }

    public Boolean getBackInterOnTimeLoad() {
        return backInterOnTimeLoad;
    }

    public Integer getBackInterType() {
        return backInterType;
    }

    public Boolean getBannerOnTimeLoad() {
        return BannerOnTimeLoad;
    }

    public Integer getBannerType() {
        return bannerType;
    }

    public String getBaseKey() {
        return BaseKey;
    }

    public String getBaseUrl() {
        return BaseUrl;
    }

    public Integer getBottomAdType() {
        return bottomAdType;
    }

    public Boolean getCallInterAsBack() {
        return CallInterAsBack;
    }

    /**
     * The getter keeps the key's spelling, getDefultInterCountstart. A search for a conventionally
     * spelled name will not find it.
     */
    public Integer getDefultInterCountstart() {
        return DefultInterCountstart;
    }

    public String getExtarparam1() {
        return extarparam1;
    }

    public String getExtarparam10() {
        return extarparam10;
    }

    public String getExtarparam11() {
        return extarparam11;
    }

    public String getExtarparam12() {
        return extarparam12;
    }

    public String getExtarparam13() {
        return extarparam13;
    }

    public String getExtarparam14() {
        return extarparam14;
    }

    public String getExtarparam2() {
        return extarparam2;
    }

    public String getExtarparam3() {
        return extarparam3;
    }

    public String getExtarparam4() {
        return extarparam4;
    }

    public String getExtarparam5() {
        return extarparam5;
    }

    public String getExtarparam6() {
        return extarparam6;
    }

    public String getExtarparam7() {
        return extarparam7;
    }

    public String getExtarparam8() {
        return extarparam8;
    }

    public String getExtarparam9() {
        return extarparam9;
    }

    public Boolean getFbBackInterAdsOnOff() {
        return fbBackInterAdsOnOff;
    }

    public String getFbBackInterId() {
        return fbBackInterId;
    }

    public Boolean getFbBannerAdsOnOff() {
        return fbBannerAdsOnOff;
    }

    public String getFbBannerId() {
        return fbBannerId;
    }

    public Boolean getFbInterAdsOnOff() {
        return fbInterAdsOnOff;
    }

    public String getFbInterId() {
        return fbInterId;
    }

    public Boolean getFbNativeAdsOnOff() {
        return fbNativeAdsOnOff;
    }

    public Boolean getFbNativeBannerAdsOnOff() {
        return fbNativeBannerAdsOnOff;
    }

    public String getFbNativeBannerId() {
        return fbNativeBannerId;
    }

    public String getFbNativeId() {
        return fbNativeId;
    }

    public Boolean getFbVideoAdsOnOff() {
        return fbVideoAdsOnOff;
    }

    public String getFbVideoId() {
        return fbVideoId;
    }

    public Boolean getFullScreenOnOff() {
        return fullScreenOnOff;
    }

    public Boolean getGoogleBackInterAdsOnOff() {
        return googleBackInterAdsOnOff;
    }

    public Boolean getGoogleBannerAdsOnOff() {
        return googleBannerAdsOnOff;
    }

    public Boolean getGoogleInterAdsOnOff() {
        return googleInterAdsOnOff;
    }

    public Boolean getGoogleInterVideoAdsOnOff() {
        return googleInterVideoAdsOnOff;
    }

    public Boolean getGoogleNativeAdsOnOff() {
        return googleNativeAdsOnOff;
    }

    public Boolean getGoogleNativeBannerAdsOnOff() {
        return googleNativeBannerAdsOnOff;
    }

    public Boolean getGoogleOpenAdsOnOff() {
        return googleOpenAdsOnOff;
    }

    public Boolean getGoogleSqureBannerAdsOnOff() {
        return googleSqureBannerAdsOnOff;
    }

    public Boolean getGoogleVideoAdsOnOff() {
        return googleVideoAdsOnOff;
    }

    public Integer getInterCount() {
        return interCount;
    }

    public Boolean getInterOnTimeLoad() {
        return interOnTimeLoad;
    }

    public Integer getInterType() {
        return interType;
    }

    public Boolean getMaintenanceScreenOnOff() {
        return maintenanceScreenOnOff;
    }

    public Integer getNativeAdSize() {
        return nativeAdSize;
    }

    public Boolean getNativeBannerOnTimeLoad() {
        return NativeBannerOnTimeLoad;
    }

    public Integer getNativeBannerSize() {
        return nativeBannerSize;
    }

    public Integer getNativeBannerType() {
        return nativeBannerType;
    }

    public String getNativeBgColor() {
        return NativeBgColor;
    }

    public Boolean getNativeOnTimeLoad() {
        return NativeOnTimeLoad;
    }

    public Integer getNativeType() {
        return nativeType;
    }

    public String getNativebtnColor() {
        return NativebtnColor;
    }

    public Boolean getOMsBackInterAdsOnOff() {
        return oMsBackInterAdsOnOff;
    }

    public Boolean getOMsBannerAdsOnOff() {
        return oMsBannerAdsOnOff;
    }

    public Boolean getOMsInterAdsOnOff() {
        return oMsInterAdsOnOff;
    }

    public Boolean getOMsInterVideoAdsOnOff() {
        return oMsInterVideoAdsOnOff;
    }

    public Boolean getOMsNativeAdsOnOff() {
        return oMsNativeAdsOnOff;
    }

    public Boolean getOMsNativeBannerAdsOnOff() {
        return oMsNativeBannerAdsOnOff;
    }

    public Boolean getOMsOpenAdsOnOff() {
        return oMsOpenAdsOnOff;
    }

    /**
     * The getter keeps the key's trailing "s", getOMsVideoAdOnOffs, unlike the sibling getters
     * ending in "AdsOnOff".
     */
    public Boolean getOMsVideoAdOnOffs() {
        return oMsVideoAdOnOffs;
    }

    public String getOmsBackInterId() {
        return omsBackInterId;
    }

    public String getOmsBannerId() {
        return omsBannerId;
    }

    public String getOmsInterId() {
        return omsInterId;
    }

    public String getOmsNativeBannerId() {
        return omsNativeBannerId;
    }

    public String getOmsNativeId() {
        return omsNativeId;
    }

    public String getOmsOpenId() {
        return omsOpenId;
    }

    /**
     * Returns the OmsSdkkey string exactly as parsed or as last set.
     */
    public String getOmsSdkkey() {
        return omsSdkkey;
    }

    public String getOmsVideoId() {
        return omsVideoId;
    }

    public String getOneSignalId() {
        return oneSignalId;
    }

    public Boolean getPolicyScreenOnOff() {
        return policyScreenOnOff;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getUpdateDec() {
        return updateDec;
    }

    public Boolean getUpdateDialogShow() {
        return updateDialogShow;
    }

    public String getUpdateLink() {
        return updateLink;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    /**
     * Last getter. Like all the others, it returns the field as is, null included.
     */
    public Integer getVideoType() {
        return videoType;
    }

    /**
     * Setters assign without validation and accept null. Gson fills fields directly by reflection
     * rather than through these methods, so any check added to a setter would not run during
     * parsing. Setting a field to null also makes Gson omit its key when the object is serialized,
     * unless the Gson instance enables serializeNulls.
     */
    public void setAdLoading(Boolean adLoading) {
        this.adLoading = adLoading;
    }

    public void setAdShowPlace(Integer adShowPlace) {
        // The unqualified name resolves to the field only because the parameter differs in case.
        // Renaming the parameter to AdShowPlace would make this line assign the parameter to
        // itself, leaving the field unchanged with no compiler error.
        AdShowPlace = adShowPlace;
    }

    public void setAdmobAppId(String admobAppId) {
        this.admobAppId = admobAppId;
    }

    public void setAdmobBackInterId(String admobBackInterId) {
        this.admobBackInterId = admobBackInterId;
    }

    public void setAdmobBannerId(String admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    public void setAdmobInterId(String admobInterId) {
        this.admobInterId = admobInterId;
    }

    public void setAdmobInterVideoId(String admobInterVideoId) {
        this.admobInterVideoId = admobInterVideoId;
    }

    public void setAdmobNativeBannerId(String admobNativeBannerId) {
        this.admobNativeBannerId = admobNativeBannerId;
    }

    public void setAdmobNativeId(String admobNativeId) {
        this.admobNativeId = admobNativeId;
    }

    public void setAdmobOpenAdId(String admobOpenAdId) {
        this.admobOpenAdId = admobOpenAdId;
    }

    public void setAdmobSqureBanneId(String admobSqureBanneId) {
        this.admobSqureBanneId = admobSqureBanneId;
    }

    public void setAdmobVideoId(String admobVideoId) {
        this.admobVideoId = admobVideoId;
    }

    public void setAfterAdmobAd(Integer afterAdmobAd) {
        this.afterAdmobAd = afterAdmobAd;
    }

    public void setAfterAdmobAdLoadAtTime(Integer afterAdmobAdLoadAtTime) {
        // Unqualified assignment to the capitalized field. It depends on the parameter's lowercase
        // first letter, as in setAdShowPlace.
        AfterAdmobAdLoadAtTime = afterAdmobAdLoadAtTime;
    }

    public void setAfterApplovinAd(Integer afterApplovinAd) {
        this.afterApplovinAd = afterApplovinAd;
    }

    public void setAfterApplovinAdLoadAtTime(Integer afterApplovinAdLoadAtTime) {
        // Same case-dependent assignment as the other ...LoadAtTime setters.
        AfterApplovinAdLoadAtTime = afterApplovinAdLoadAtTime;
    }

    public void setAfterFacebookAd(Integer afterFacebookAd) {
        this.afterFacebookAd = afterFacebookAd;
    }

    public void setAfterFbAdLoadAtTime(Integer afterFbAdLoadAtTime) {
        // Writes AfterFbAdLoadAtTime through case-distinguished names. Matching the parameter's
        // case to the field would silently stop the write.
        AfterFbAdLoadAtTime = afterFbAdLoadAtTime;
    }

    public void setAfterOMsAd(Integer afterOMsAd) {
        this.afterOMsAd = afterOMsAd;
    }

    public void setAfterOmsAdLoadAtTime(Integer afterOmsAdLoadAtTime) {
        // Writes the field tied to the key "AfterOmsAdLoadAtTime". That key differs in case from
        // the "AfterOMsAd" key handled by the setter just above.
        AfterOmsAdLoadAtTime = afterOmsAdLoadAtTime;
    }

    /**
     * Overwrites whatever Gson parsed. Passing null restores the same state as a response that
     * lacked the key.
     */
    public void setAllAdsOnOff(Boolean allAdsOnOff) {
        this.allAdsOnOff = allAdsOnOff;
    }

    public void setAllApplovinAdsOnOff(Boolean allApplovinAdsOnOff) {
        this.allApplovinAdsOnOff = allApplovinAdsOnOff;
    }

    public void setAllBackInterAdOnOff(Boolean allBackInterAdOnOff) {
        this.allBackInterAdOnOff = allBackInterAdOnOff;
    }

    public void setAllBannerAdOnOff(Boolean allBannerAdOnOff) {
        this.allBannerAdOnOff = allBannerAdOnOff;
    }

    public void setAllFbAdsOnOff(Boolean allFbAdsOnOff) {
        this.allFbAdsOnOff = allFbAdsOnOff;
    }

    public void setAllGoogleAdsOnOff(Boolean allGoogleAdsOnOff) {
        this.allGoogleAdsOnOff = allGoogleAdsOnOff;
    }

    public void setAllInterAdOnOff(Boolean allInterAdOnOff) {
        this.allInterAdOnOff = allInterAdOnOff;
    }

    public void setAllInterVideoAdOnOff(Boolean allInterVideoAdOnOff) {
        this.allInterVideoAdOnOff = allInterVideoAdOnOff;
    }

    public void setAllListNativeAdOnOff(Boolean allListNativeAdOnOff) {
        // Case-dependent assignment to the capitalized AllListNativeAdOnOff field.
        AllListNativeAdOnOff = allListNativeAdOnOff;
    }

    public void setAllNativeAdOnOff(Boolean allNativeAdOnOff) {
        this.allNativeAdOnOff = allNativeAdOnOff;
    }

    public void setAllNativeBannerAdOnOff(Boolean allNativeBannerAdOnOff) {
        this.allNativeBannerAdOnOff = allNativeBannerAdOnOff;
    }

    public void setAllOMsAdsOnOff(Boolean allOMsAdsOnOff) {
        this.allOMsAdsOnOff = allOMsAdsOnOff;
    }

    public void setAllOpenAdOnOff(Boolean allOpenAdOnOff) {
        this.allOpenAdOnOff = allOpenAdOnOff;
    }

    public void setAllSqureBannerAdOnOff(Boolean allSqureBannerAdOnOff) {
        this.allSqureBannerAdOnOff = allSqureBannerAdOnOff;
    }

    public void setAllVideoAdOnOff(Boolean allVideoAdOnOff) {
        this.allVideoAdOnOff = allVideoAdOnOff;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public void setApplovinBackInterAdsOnOff(Boolean applovinBackInterAdsOnOff) {
        this.applovinBackInterAdsOnOff = applovinBackInterAdsOnOff;
    }

    public void setApplovinBackInterId(String applovinBackInterId) {
        this.applovinBackInterId = applovinBackInterId;
    }

    public void setApplovinBannerAdsOnOff(Boolean applovinBannerAdsOnOff) {
        this.applovinBannerAdsOnOff = applovinBannerAdsOnOff;
    }

    public void setApplovinBannerId(String applovinBannerId) {
        this.applovinBannerId = applovinBannerId;
    }

    public void setApplovinInterAdsOnOff(Boolean applovinInterAdsOnOff) {
        this.applovinInterAdsOnOff = applovinInterAdsOnOff;
    }

    public void setApplovinInterId(String applovinInterId) {
        this.applovinInterId = applovinInterId;
    }

    public void setApplovinNativeAdsOnOff(Boolean applovinNativeAdsOnOff) {
        this.applovinNativeAdsOnOff = applovinNativeAdsOnOff;
    }

    public void setApplovinNativeBannerAdsOnOff(Boolean applovinNativeBannerAdsOnOff) {
        this.applovinNativeBannerAdsOnOff = applovinNativeBannerAdsOnOff;
    }

    public void setApplovinNativeBannerId(String applovinNativeBannerId) {
        this.applovinNativeBannerId = applovinNativeBannerId;
    }

    public void setApplovinNativeId(String applovinNativeId) {
        this.applovinNativeId = applovinNativeId;
    }

    public void setApplovinVideoAdsOnOff(Boolean applovinVideoAdsOnOff) {
        this.applovinVideoAdsOnOff = applovinVideoAdsOnOff;
    }

    public void setApplovinVideoId(String applovinVideoId) {
        this.applovinVideoId = applovinVideoId;
    }

    public void setBackInterCount(Integer backInterCount) {
        this.backInterCount = backInterCount;
    }

    public void setBackInterOnTimeLoad(Boolean backInterOnTimeLoad) {
        this.backInterOnTimeLoad = backInterOnTimeLoad;
    }

    public void setBackInterType(Integer backInterType) {
        this.backInterType = backInterType;
    }

    public void setBannerOnTimeLoad(Boolean bannerOnTimeLoad) {
        // Case-dependent assignment to BannerOnTimeLoad. Keep the parameter's first letter
        // lowercase.
        BannerOnTimeLoad = bannerOnTimeLoad;
    }

    public void setBannerType(Integer bannerType) {
        this.bannerType = bannerType;
    }

    public void setBaseKey(String baseKey) {
        // Stores the new BaseKey as given. No trimming or format check is applied.
        BaseKey = baseKey;
    }

    public void setBaseUrl(String baseUrl) {
        // Stores the new BaseUrl as given. The value is not parsed or validated as a URL here.
        BaseUrl = baseUrl;
    }

    public void setBottomAdType(Integer bottomAdType) {
        this.bottomAdType = bottomAdType;
    }

    public void setCallInterAsBack(Boolean callInterAsBack) {
        // Case-dependent assignment to the capitalized CallInterAsBack field.
        CallInterAsBack = callInterAsBack;
    }

    public void setDefultInterCountstart(Integer defultInterCountstart) {
        // Case-dependent assignment. The parameter keeps the key's "Defult" spelling with a
        // lowercase first letter.
        DefultInterCountstart = defultInterCountstart;
    }

    /**
     * Extarparam setters store any string, including empty, unchanged.
     */
    public void setExtarparam1(String extarparam1) {
        this.extarparam1 = extarparam1;
    }

    public void setExtarparam10(String extarparam10) {
        this.extarparam10 = extarparam10;
    }

    public void setExtarparam11(String extarparam11) {
        this.extarparam11 = extarparam11;
    }

    public void setExtarparam12(String extarparam12) {
        this.extarparam12 = extarparam12;
    }

    public void setExtarparam13(String extarparam13) {
        this.extarparam13 = extarparam13;
    }

    public void setExtarparam14(String extarparam14) {
        this.extarparam14 = extarparam14;
    }

    public void setExtarparam2(String extarparam2) {
        this.extarparam2 = extarparam2;
    }

    public void setExtarparam3(String extarparam3) {
        this.extarparam3 = extarparam3;
    }

    public void setExtarparam4(String extarparam4) {
        this.extarparam4 = extarparam4;
    }

    public void setExtarparam5(String extarparam5) {
        this.extarparam5 = extarparam5;
    }

    public void setExtarparam6(String extarparam6) {
        this.extarparam6 = extarparam6;
    }

    public void setExtarparam7(String extarparam7) {
        this.extarparam7 = extarparam7;
    }

    public void setExtarparam8(String extarparam8) {
        this.extarparam8 = extarparam8;
    }

    public void setExtarparam9(String extarparam9) {
        this.extarparam9 = extarparam9;
    }

    public void setFbBackInterAdsOnOff(Boolean fbBackInterAdsOnOff) {
        this.fbBackInterAdsOnOff = fbBackInterAdsOnOff;
    }

    public void setFbBackInterId(String fbBackInterId) {
        this.fbBackInterId = fbBackInterId;
    }

    public void setFbBannerAdsOnOff(Boolean fbBannerAdsOnOff) {
        this.fbBannerAdsOnOff = fbBannerAdsOnOff;
    }

    public void setFbBannerId(String fbBannerId) {
        this.fbBannerId = fbBannerId;
    }

    public void setFbInterAdsOnOff(Boolean fbInterAdsOnOff) {
        this.fbInterAdsOnOff = fbInterAdsOnOff;
    }

    public void setFbInterId(String fbInterId) {
        this.fbInterId = fbInterId;
    }

    public void setFbNativeAdsOnOff(Boolean fbNativeAdsOnOff) {
        this.fbNativeAdsOnOff = fbNativeAdsOnOff;
    }

    public void setFbNativeBannerAdsOnOff(Boolean fbNativeBannerAdsOnOff) {
        this.fbNativeBannerAdsOnOff = fbNativeBannerAdsOnOff;
    }

    public void setFbNativeBannerId(String fbNativeBannerId) {
        this.fbNativeBannerId = fbNativeBannerId;
    }

    public void setFbNativeId(String fbNativeId) {
        this.fbNativeId = fbNativeId;
    }

    public void setFbVideoAdsOnOff(Boolean fbVideoAdsOnOff) {
        this.fbVideoAdsOnOff = fbVideoAdsOnOff;
    }

    public void setFbVideoId(String fbVideoId) {
        this.fbVideoId = fbVideoId;
    }

    public void setFullScreenOnOff(Boolean fullScreenOnOff) {
        this.fullScreenOnOff = fullScreenOnOff;
    }

    public void setGoogleBackInterAdsOnOff(Boolean googleBackInterAdsOnOff) {
        this.googleBackInterAdsOnOff = googleBackInterAdsOnOff;
    }

    public void setGoogleBannerAdsOnOff(Boolean googleBannerAdsOnOff) {
        this.googleBannerAdsOnOff = googleBannerAdsOnOff;
    }

    public void setGoogleInterAdsOnOff(Boolean googleInterAdsOnOff) {
        this.googleInterAdsOnOff = googleInterAdsOnOff;
    }

    public void setGoogleInterVideoAdsOnOff(Boolean googleInterVideoAdsOnOff) {
        this.googleInterVideoAdsOnOff = googleInterVideoAdsOnOff;
    }

    public void setGoogleNativeAdsOnOff(Boolean googleNativeAdsOnOff) {
        this.googleNativeAdsOnOff = googleNativeAdsOnOff;
    }

    public void setGoogleNativeBannerAdsOnOff(Boolean googleNativeBannerAdsOnOff) {
        this.googleNativeBannerAdsOnOff = googleNativeBannerAdsOnOff;
    }

    public void setGoogleOpenAdsOnOff(Boolean googleOpenAdsOnOff) {
        this.googleOpenAdsOnOff = googleOpenAdsOnOff;
    }

    public void setGoogleSqureBannerAdsOnOff(Boolean googleSqureBannerAdsOnOff) {
        this.googleSqureBannerAdsOnOff = googleSqureBannerAdsOnOff;
    }

    public void setGoogleVideoAdsOnOff(Boolean googleVideoAdsOnOff) {
        this.googleVideoAdsOnOff = googleVideoAdsOnOff;
    }

    /**
     * Stores the count as given. A negative value is accepted, just as it is when parsed.
     */
    public void setInterCount(Integer interCount) {
        this.interCount = interCount;
    }

    public void setInterOnTimeLoad(Boolean interOnTimeLoad) {
        this.interOnTimeLoad = interOnTimeLoad;
    }

    public void setInterType(Integer interType) {
        this.interType = interType;
    }

    public void setMaintenanceScreenOnOff(Boolean maintenanceScreenOnOff) {
        this.maintenanceScreenOnOff = maintenanceScreenOnOff;
    }

    public void setNativeAdSize(Integer nativeAdSize) {
        this.nativeAdSize = nativeAdSize;
    }

    public void setNativeBannerOnTimeLoad(Boolean nativeBannerOnTimeLoad) {
        // Case-dependent assignment to NativeBannerOnTimeLoad.
        NativeBannerOnTimeLoad = nativeBannerOnTimeLoad;
    }

    public void setNativeBannerSize(Integer nativeBannerSize) {
        this.nativeBannerSize = nativeBannerSize;
    }

    public void setNativeBannerType(Integer nativeBannerType) {
        this.nativeBannerType = nativeBannerType;
    }

    public void setNativeBgColor(String nativeBgColor) {
        // Case-dependent assignment. The colour text is stored unparsed.
        NativeBgColor = nativeBgColor;
    }

    public void setNativeOnTimeLoad(Boolean nativeOnTimeLoad) {
        // Case-dependent assignment to NativeOnTimeLoad.
        NativeOnTimeLoad = nativeOnTimeLoad;
    }

    public void setNativeType(Integer nativeType) {
        this.nativeType = nativeType;
    }

    public void setNativebtnColor(String nativebtnColor) {
        // Case-dependent assignment to NativebtnColor. The stored text is not checked as a colour.
        NativebtnColor = nativebtnColor;
    }

    public void setOMsBackInterAdsOnOff(Boolean oMsBackInterAdsOnOff) {
        this.oMsBackInterAdsOnOff = oMsBackInterAdsOnOff;
    }

    public void setOMsBannerAdsOnOff(Boolean oMsBannerAdsOnOff) {
        this.oMsBannerAdsOnOff = oMsBannerAdsOnOff;
    }

    public void setOMsInterAdsOnOff(Boolean oMsInterAdsOnOff) {
        this.oMsInterAdsOnOff = oMsInterAdsOnOff;
    }

    public void setOMsInterVideoAdsOnOff(Boolean oMsInterVideoAdsOnOff) {
        this.oMsInterVideoAdsOnOff = oMsInterVideoAdsOnOff;
    }

    public void setOMsNativeAdsOnOff(Boolean oMsNativeAdsOnOff) {
        this.oMsNativeAdsOnOff = oMsNativeAdsOnOff;
    }

    public void setOMsNativeBannerAdsOnOff(Boolean oMsNativeBannerAdsOnOff) {
        this.oMsNativeBannerAdsOnOff = oMsNativeBannerAdsOnOff;
    }

    public void setOMsOpenAdsOnOff(Boolean oMsOpenAdsOnOff) {
        this.oMsOpenAdsOnOff = oMsOpenAdsOnOff;
    }

    /**
     * The setter name keeps the key's "AdOnOffs" ending, like its getter.
     */
    public void setOMsVideoAdOnOffs(Boolean oMsVideoAdOnOffs) {
        this.oMsVideoAdOnOffs = oMsVideoAdOnOffs;
    }

    public void setOmsBackInterId(String omsBackInterId) {
        this.omsBackInterId = omsBackInterId;
    }

    public void setOmsBannerId(String omsBannerId) {
        this.omsBannerId = omsBannerId;
    }

    public void setOmsInterId(String omsInterId) {
        this.omsInterId = omsInterId;
    }

    public void setOmsNativeBannerId(String omsNativeBannerId) {
        this.omsNativeBannerId = omsNativeBannerId;
    }

    public void setOmsNativeId(String omsNativeId) {
        this.omsNativeId = omsNativeId;
    }

    public void setOmsOpenId(String omsOpenId) {
        this.omsOpenId = omsOpenId;
    }

    /**
     * Stores the new OmsSdkkey string unchanged.
     */
    public void setOmsSdkkey(String omsSdkkey) {
        this.omsSdkkey = omsSdkkey;
    }

    public void setOmsVideoId(String omsVideoId) {
        this.omsVideoId = omsVideoId;
    }

    /**
     * Stores the new OneSignalId string unchanged, null included.
     */
    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    public void setPolicyScreenOnOff(Boolean policyScreenOnOff) {
        this.policyScreenOnOff = policyScreenOnOff;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public void setUpdateDec(String updateDec) {
        this.updateDec = updateDec;
    }

    /**
     * Overwrites the parsed flag. Setting null makes getUpdateDialogShow() return null again.
     */
    public void setUpdateDialogShow(Boolean updateDialogShow) {
        this.updateDialogShow = updateDialogShow;
    }

    public void setUpdateLink(String updateLink) {
        this.updateLink = updateLink;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    /**
     * Last setter. Like all the others, it writes the value straight into its field with no check.
     */
    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }
}
