package ads.nativeformats;

/**
 * {@link SignalProvider} whose value is created from a {@link BoundProviderSource}.
 */
public final class SignalValueSupplier implements SignalProvider {
  public final ProviderSource provider;

  public SignalValueSupplier(BoundProviderSource provider) {
    this.provider = provider;
  }

  @Override
  public final Object getValue() {
    return ValueFactory.create(((BoundProviderSource) provider).resolve());
  }
}
