/*
 * Declares a single conversion from ConvertInput to Result.Output.
 */
package ads.nativeformats;

public interface Transformer {
    Result.Output convert(ConvertInput input);
}
