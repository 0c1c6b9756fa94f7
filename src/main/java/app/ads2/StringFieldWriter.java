/*
 * Holds a string value and passes 6 to the AbstractFutureBase constructor.
 */
package app.ads2;

public final class StringFieldWriter extends AbstractFutureBase {
    public final String value;

    @Override
    public final void append(String previous) {
        // String.valueOf counts a null value as the four characters of "null" instead of throwing.
        int length = String.valueOf(this.value).length();
        String valueOf = String.valueOf(previous);
        StringBuilder sb = new StringBuilder(length + 1 + valueOf.length());
    }

    public StringFieldWriter(String str) {
        super(6);
        this.value = str;
    }
}
