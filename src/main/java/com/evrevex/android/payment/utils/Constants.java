/*
 * Holds shared string keys, query-parameter fragments, card-type codes and one integer request
 * code as public static constants. The class has no behaviour, so other code reads these fields
 * directly, and a change to any value changes every key or parameter built from it.
 */
package com.evrevex.android.payment.utils;

public class Constants {

    /**
     * One declaration holds every string constant. Several values coincide: MD_KEY and
     * PARAM_RESPONSE_MD are both "md", so changing one leaves the other as it was.
     * TERM_URL_PARAM_NAME and PA_REQ_PARAM_NAME begin with "&" but MD_PARAM_NAME does not, so
     * MD_PARAM_NAME is the only one that can start a query string, as in MD=x&PaReq=y&TermUrl=z.
     */
    public static final String ISSUE_URL_KEY = "issuerUrl",
            PA_REQUEST_KEY = "paRequest",
            MD_KEY = "md",
            CALLBACK_TERM_URL_KEY = "callbackUrl",

            JS_INTERFACE = "threeDsJsInterface",
            IS_WEB_VIEW_RUNNING = "isWebViewRunning",
            SHOULD_FINISH_WEB_VIEW = "shouldFinishWebView",
            PURCHASE_AUTHENTICATION_KEY = "purchaseAuthenticationKey",
            THREE_DS_DATA_KEY = "threeds2.threeDSData",

            THREE_DS_2_RESPONSE_DATA_ACS_REFERENCE_NUMBER_KEY = "threeds2.threeDS2ResponseData.acsReferenceNumber",
            THREE_DS_2_RESPONSE_DATA_ACS_TRANS_ID_KEY = "threeds2.threeDS2ResponseData.acsTransID",
            THREE_DS_2_RESPONSE_DATA_ACS_SIGNED_CONTENT_KEY = "threeds2.threeDS2ResponseData.acsSignedContent",
            THREE_DS_2_RESPONSE_DATA_SERVER_TRANS_ID_KEY = "threeds2.threeDS2ResponseData.threeDSServerTransID",
            THREE_DS_TWO_DIRECTORY_SERVER_ID_KEY = "threeds2.threeDS2DirectoryServerInformation.directoryServerId",
            THREE_DS_TWO_PUBLIC_KEY_KEY = "threeds2.threeDS2DirectoryServerInformation.publicKey",
            THREE_DS_TWO_ROOT_CERTIFICATES = "threeds2.threeDS2DirectoryServerInformation.rootCertificates",
            THREE_DS_TWO_SUPPORTED_3DS_VERSION_KEY = "threeds2.threeDS2ResponseData.messageVersion",
            THREE_DS_TOKEN_KEY = "threeds2.threeDS2Token",
            THREE_DS_2_TRANSACTION_STATUS_KEY = "threeds2.transStatus",

            THREE_DS_AUTH_METHOD = "authenticationMethod",
            THREE_DS_AUTH_METHOD_3DS1 = "3DS1",
            THREE_DS_AUTH_METHOD_3DS2 = "3DS2",

            THREE_DS_2_ERROR = "three_ds_two_error",
            THREE_DS_2_ERROR_STEP = "three_ds_two_error_step",
            THREE_DS_2_ERROR_DETAILS = "three_ds_two_error_details_",
            THREE_DS_2_ERROR_STEP_FINGERPRINT = "fingerprint",
            THREE_DS_2_ERROR_STEP_CHALLENGE = "challenge",

            ALLOWED_DIGITS = "0123456789",
            KEY_ERROR = "error",

            PARAM_RESPONSE_PARES = "paResponse",
            PARAM_RESPONSE_MD = "md",

            PARAM_WEB_RESPONSE_PARES = "PaRes",
            PARAM_WEB_RESPONSE_MD = "MD",

            TERM_URL_PARAM_NAME = "&TermUrl=",
            PA_REQ_PARAM_NAME = "&PaReq=",
            MD_PARAM_NAME = "MD=",

            ADYEN_PAYMENT_PROVIDE_NAME = "adyen",

            VISA_CODE = "VI",
            MASTERCARD_CODE = "MC",
            MASTERCARD_ALTERNATE_CODE = "CA",
            AMERICAN_EXPRESS_CODE = "AX",
            DINERS_CODE = "DC";

    /**
     * Declared as the boxed Character type rather than char; it unboxes automatically wherever a
     * char is expected.
     */
    public static final Character WHITESPACE_CHAR = ' ';

    public static final int THREE_DS_ONE_SECURE_REQUEST_CODE = 20190;
}
