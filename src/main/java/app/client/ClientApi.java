package app.client;

/**
 * Owner class of the top-level property "classSimpleName" that PropertyReferenceBase's bound
 * reference names (signature getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;).
 */
public final class ClientApi {
    private ClientApi() {
    }
}
