/*
 * Reads ad sizes from a JSON array of objects, each giving a width, a height and a fluid-height
 * flag, and keeps each as an immutable record of those three values.
 */
package app.ads2;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class AdSizeParser {
    public final int width;
    public final int height;
    public final boolean isFluidHeight;

    public AdSizeParser(int w, int h, boolean fluid) {
        this.width = w;
        this.height = h;
        this.isFluidHeight = fluid;
    }

    /**
     * Missing keys default to 0, 0 and false, unknown keys are skipped, and a repeated key keeps
     * its last value. Example: [{"width":320,"height":50,"x":1}] gives one 320 by 50 non-fluid
     * entry, and [] gives an empty list. Malformed input throws, so no partial list is returned.
     */
    public static ArrayList parseSizes(JsonReader reader)
            throws IllegalStateException, IOException, NumberFormatException {
        ArrayList<AdSizeParser> result = new ArrayList<AdSizeParser>();

        reader.beginArray();
        while (reader.hasNext()) {
            reader.beginObject();
            int width = 0;
            int height = 0;
            boolean fluid = false;

            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("width".equals(name)) {
                    width = reader.nextInt();
                    continue;
                }
                if ("height".equals(name)) {
                    height = reader.nextInt();
                    continue;
                }
                if ("is_fluid_height".equals(name)) {
                    fluid = reader.nextBoolean();
                    continue;
                }
                reader.skipValue();
            }

            reader.endObject();
            result.add(new AdSizeParser(width, height, fluid));
        }
        reader.endArray();

        return result;
    }
}
