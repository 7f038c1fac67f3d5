// Stand-in for Facebook Audience Network's com.facebook.ads.AdSettings (no served version has
// setDataProcessingOptions): it keeps the settings the app hands it, nothing more.
package com.facebook.ads;

public class AdSettings {
    private static IntegrationErrorMode integrationErrorMode;
    private static String[] dataProcessingOptions;
    private static int dataProcessingCountry;
    private static int dataProcessingState;

    private AdSettings() {
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
        integrationErrorMode = mode;
    }

    public static void setDataProcessingOptions(String[] options, int country, int state) {
        dataProcessingOptions = options;
        dataProcessingCountry = country;
        dataProcessingState = state;
    }

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CALLBACK_MODE
    }
}
