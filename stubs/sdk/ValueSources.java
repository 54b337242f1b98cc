// Stand-in for the measurement SDK internal Phenotype flag value-source factory.
package sdk;

public final class ValueSources {
    public static ValueSource create(ContextSource source) {
        return null;
    }
}
