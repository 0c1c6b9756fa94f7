package app.gif;

import java.nio.ByteBuffer;

/**
 * A decoded GIF: its state holds the frame loader, whose decoder holds the GIF's bytes.
 */
public final class GifImage {
    public final State state;

    public GifImage(State state) {
        this.state = state;
    }

    public static final class State {
        public final Loader loader;

        public State(Loader loader) {
            this.loader = loader;
        }
    }

    public static final class Loader {
        public final Decoder decoder;

        public Loader(Decoder decoder) {
            this.decoder = decoder;
        }
    }

    public static final class Decoder {
        private final ByteBuffer data;

        public Decoder(ByteBuffer data) {
            this.data = data;
        }

        /** The GIF's encoded bytes. */
        public ByteBuffer getData() {
            return data;
        }
    }
}
