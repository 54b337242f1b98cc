/*
 * Checks that an anonymous TypeToken subclass captures its generic argument, giving the raw type,
 * a readable name and equality with a token built from that Type, and that a bare token is
 * rejected.
 */
package typetoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TypeTokenTest {

    @Test
    public void capturesTheTypeArgumentOfTheSubclass() {
        TypeToken<Map<String, List<Integer>>> token = new TypeToken<Map<String, List<Integer>>>() {};

        assertEquals(Map.class, token.rawType);
        assertEquals("java.util.Map<java.lang.String, java.util.List<java.lang.Integer>>", token.toString());
        assertEquals(new TypeToken<Object>(token.type), token);
    }

    @Test
    public void rejectsATokenWithoutTypeArgument() {
        assertThrows(RuntimeException.class, TypeToken::new);
    }
}
