package app.ads2;

/** A pending parse of a JSON response: the parser the response is handed to once it arrives. */
public final class ParseRequest {
    public final ResponseParser parser;

    public ParseRequest(ResponseParser parser) {
        this.parser = parser;
    }
}
