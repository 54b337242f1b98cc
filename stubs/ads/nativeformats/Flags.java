// Stand-in for a Mobile Ads SDK internal; only the members the fragments use.
package ads.nativeformats;

public final class Flags {
    public static StringFlag urlParameterName;
    public static ConfigFlag encodeOmidHtmlAsBase64;
    public static Flag requestModuleEnabled, interscrollerEnabled, mediaFuturesEnabled, sourceSwitch, adQualityReportingEnabled;
}
