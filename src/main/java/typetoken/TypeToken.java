/*
 * Captures a generic type at runtime, either from an anonymous subclass's type argument or from an
 * explicit Type. Types are canonicalized with Gson's helpers so equal types compare and hash
 * equally.
 */
package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {
    public final int hash;
    public final Class<? super T> rawType;
    public final Type type;

    public TypeToken() {
        // Needs a subclass such as new TypeToken<List<String>>(){}, whose direct superclass is
        // parameterized and whose first argument is the captured type. A raw subclass yields a
        // plain Class and fails.
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof Class)) {
            this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            // The hash is computed once from the canonical type, consistent with equals comparing
            // canonical types.
            this.hash = this.type.hashCode();
            return;
        }
        throw new RuntimeException("Missing type parameter.");
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }

    public TypeToken(Type type) {
        // A null type is rejected with NullPointerException before canonicalizing.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }
}
