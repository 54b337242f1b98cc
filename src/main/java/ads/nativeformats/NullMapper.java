/*
 * Mapper whose apply casts its input to String and always returns null. A non-String input throws
 * ClassCastException. The stateless INSTANCE can be shared.
 */
package ads.nativeformats;

import java.util.List;

public final class NullMapper implements ValueMapper {
    public static final NullMapper INSTANCE = new NullMapper();

    @Override // ads.ValueMapper
    public final Object apply(Object input) {
        String value = (String) input;
        List list = StringLists.ENTRIES;
        return null;
    }
}
