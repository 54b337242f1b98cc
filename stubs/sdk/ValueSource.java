// Stand-in for the measurement SDK internal Phenotype flag value source.
package sdk;

public interface ValueSource {
}
