// Stand-in for Retrofit's RequestBuilder (package-private in retrofit2) as NamedValue's parameter kinds call it:
// a, b and d add a named, possibly already encoded value to the request (query, form field or path).
package app.core;

public interface w33 {
    void a(String name, String value, boolean encoded);

    void b(String name, String value, boolean encoded);

    void d(String name, String value, boolean encoded);
}
