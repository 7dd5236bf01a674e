/*
 * Holds string constants: a feed host, a date pattern, JSON key names for API requests and
 * replies, and regular expressions that Utility's validators compile.
 */
package com.zenveto.gjc.utility;

public class AppConstants {

    public static final String RSS_FEED_HOST = "school-portal.example/";
    public static final String APP_DATE_FORMAT = "dd-MMM-yyyy HH:mm:ss";

    public static class API_PARAM_NAMES {
        //Common for all Responses containing meta informations
        public static final String success = "success";
        public static final String message = "message";

        public static class Login {

            public static class Request {
                public static final String sUserId = "sUserId";
                public static final String sPasswordHash = "sPasswordHash";

            }

            public static class Response {
                /**
                 * The same key name that MySharedPrefsManager reads from the saved user details.
                 */
                public static final String suidSession = "suidSession";
                public static final String userInfo = "userInfo";
            }

        }
    }

    public static class ValidationsRegExs {
        /**
         * Optional sign, then digits, then an optional fraction: "-12.5" matches, while ".5" and
         * "12." do not.
         */
        public static final String ONLY_NUMERIC = "^[-+]?\\d+(\\.\\d+)?$";
        public static final String ALPHANUMERIC = "^[a-zA-Z0-9_]*$";
        public static final String ONLY_ALPHABETS = "^[A-Za-z]+$";
        public static final String EMAIL = "^[\\w.+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]{2,}$";
        /**
         * An optional prefix made of an optional plus, two digits and a hyphen, followed by
         * exactly ten digits.
         */
        public static final String MOBILE_PHONE_NO = "^((\\+)?(\\d{2}[-]))?(\\d{10}){1}?$";
    }

}
