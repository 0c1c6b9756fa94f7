/*
 * Builds a text signature from a list of strings. The items are lowercased and split into lines
 * and words, and every six-word shingle, or a whole line shorter than six words, is hashed with a
 * rolling polynomial hash. RollingHash.add receives each hash together with signatureSize and a
 * priority queue ordered by FingerprintComparator. Each fingerprint left in the queue is passed
 * through Hasher and written to a Base64 stream, whose text is returned.
 */
package app.ads2;

import android.util.Base64OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

public final class ShingleSignature {
    public final int signatureSize;
    public final Hasher hasher = new Hasher();

    public final String computeSignature(final ArrayList data) {
        StringBuilder builder = new StringBuilder();
        int count = data.size();

        for(int index = 0; index < count; ++index) {
            String item = (String)data.get(index);
            String lower = item.toLowerCase(Locale.US);
            builder.append(lower);
            builder.append('\n');
        }

        String text = builder.toString();
        // String.split drops trailing empty strings, so a list of only empty items gives no lines
        // and an empty signature; items that contain newlines add separate lines.
        String[] lines = text.split("\n");

        if(lines.length == 0) {
            return "";
        } else {
            Base64Builder output = new Base64Builder();
            PriorityQueue heap = new PriorityQueue(this.signatureSize, new FingerprintComparator());
            int lineCount = lines.length;

            int winSize;
            for(int line = 0; line < lineCount; ++line) {
                String[] words = WordSplitter.split(lines[line], false);

                if(words.length != 0) {
                    int k = this.signatureSize;
                    winSize = words.length;
                    // A line of fewer than six words is hashed as one window of its own length.
                    if(winSize < 6) {
                        RollingHash.add(k, RollingHash.hashWindow(words, winSize), RollingHash.window(words, 0, winSize), winSize, heap);
                    } else {
                        long end = RollingHash.hashWindow(words, 6);
                        RollingHash.add(k, end, RollingHash.window(words, 0, 6), 6, heap);
                        // pow is the factor that removes the contribution of the word leaving the
                        // window.
                        long pow = RollingHash.modPow(16785407L, 5);

                        // Slide the six-word window, dropping the first word's hash and adding the next one.
                        for(int start = 1; start < winSize - 5; ++start) {
                            // Word hashes are offset by 2147483647 and reduced so they are
                            // non-negative. The outgoing term is subtracted after adding the
                            // modulus 1073807359, which keeps the remainder from going negative,
                            // and the result is multiplied by the base 16785407 before the
                            // incoming word's hash is added.
                            long rest = (end + 1073807359L - (WordSplitter.hash(words[start - 1]) + 2147483647L) % 1073807359L * pow % 1073807359L) % 1073807359L * 16785407L % 1073807359L;
                            end = ((WordSplitter.hash(words[start + 5]) + 2147483647L) % 1073807359L + rest) % 1073807359L;
                            RollingHash.add(k, end, RollingHash.window(words, start, 6), winSize, heap);
                        }
                    }
                }
            }

            // PriorityQueue iteration follows internal heap order rather than sorted order. An
            // IOException stops further writes, but the bytes already written are still returned.
            for(Fingerprint fingerprint : (PriorityQueue<Fingerprint>) heap) {
                try {
                    byte[] hashBytes = this.hasher.hash(fingerprint.hash);
                    ((Base64OutputStream) output.stream).write(hashBytes);
                } catch (IOException e) {
                    AdLogger.errorWithThrowable("Error while writing hash to byteStream", e);
                    break;
                }
            }

            String signature = output.toString();
            return signature;
        }
    }

    public ShingleSignature(int signatureSize) {
        this.signatureSize = signatureSize;
    }
}
