package app.ads2;

public final class CharEqualsMatcher extends CharPredicate {
    public final char match;
    
    public CharEqualsMatcher(final char match) {
        this.match = match;
    }
    
    @Override
    public final boolean accept(final char c) {
        return c == this.match;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("CharMatcher.is('");
        final char[] array = new char[6];
        for (char match = this.match, i = 0; i < 4; ++i) {
            array[5 - i] = "0123456789ABCDEF".charAt(match & '\u000f');
            match >>= 4;
        }
        return sb.append(String.copyValueOf(array)).append("')").toString();
    }
}
