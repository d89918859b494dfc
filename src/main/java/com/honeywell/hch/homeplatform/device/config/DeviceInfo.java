package com.honeywell.hch.homeplatform.device.config;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * One device of the enrolment catalogue (assets/device_config.json): its product models, name and
 * pictures, the Wi-Fi bands it takes, its enrolment category and series, its SKUs, and the tips
 * each way of enrolling it shows.
 */
public class DeviceInfo {
    private List<String> productModels;
    private String name;
    private List<String> images;
    private String[] wifiFrequencies;
    private Enroll enroll;
    private JsonObject SKUs;
    private ApInfo ap;
    private EasylinkInfo easylink;
    private Tips guide;

    public List<String> getProductModels() {
        return productModels;
    }

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }

    public String[] getWifiFrequencies() {
        return wifiFrequencies;
    }

    public Enroll getEnroll() {
        return enroll;
    }

    public JsonObject getSKUs() {
        return SKUs;
    }

    public ApInfo getAP() {
        return ap;
    }

    public EasylinkInfo getEasylink() {
        return easylink;
    }

    public Tips getGuide() {
        return guide;
    }

    /**
     * The enrolment choice screens' grouping: the category (a string name) with its icon, the way
     * the device is enrolled ("ap", "easylink", "scan", "modeChoice", "cube", "guard") and the
     * series, each {"series name": "SKU"}.
     */
    public static class Enroll {
        private String enrollCategory;
        private String enrollCategoryIcon;
        private String way;
        private String register;
        private List<JsonObject> series;

        public String getWay() {
            return way;
        }

        /**
         * How the device registers after enrolment ("step", "confirm", "report", "callback"), or
         * null when the enrolment alone makes it ready.
         */
        public String getRegister() {
            return register;
        }

        public String getEnrollCategory() {
            return enrollCategory;
        }

        public String getEnrollCategoryIcon() {
            return enrollCategoryIcon;
        }

        public List<JsonObject> getSeries() {
            return series;
        }
    }

    /**
     * Tips (string names) that a step of the enrolment shows.
     */
    public static class Tips {
        private List<String> tips;

        public List<String> getTips() {
            return tips;
        }
    }

    /**
     * AP mode: the tips and the name of the Wi-Fi network the device opens.
     */
    public static class ApInfo extends Tips {
        private String ssid;

        public String getSsid() {
            return ssid;
        }
    }

    public static class EasylinkInfo extends Tips {
    }
}
