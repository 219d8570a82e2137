/*
 * Carries the business, origin, version and upload URL used when error reports are sent, copied
 * once from a builder when the config is constructed.
 */
package com.tencent.could.component.common.eventreport.api;

public class ReportConfig {
    public String business;
    public String origin;
    public String version;
    public String url;

    public ReportConfig(ReportConfigBuilder builder) {
        this.business = builder.getBusiness();
        this.origin = builder.getOrigin();
        this.version = builder.getVersion();
        this.url = builder.getUrl();
    }

    public static class ReportConfigBuilder {
        /**
         * Every builder field starts as an empty string, so a config built from a fresh builder
         * has no URL and its reports are never sent.
         */
        public String business = "";
        public String version = "";
        public String origin = "";
        public String key = "";
        public String url = "";

        public String getBusiness() {
            return business;
        }

        public String getOrigin() {
            return origin;
        }

        public String getVersion() {
            return version;
        }

        public String getKey() {
            return key;
        }

        public String getUrl() {
            return url;
        }
    }
}
