package app.ads2;

import app.ads2.s32;

/**
 * Implementations pair an int code with an s32 result.
 */
public abstract interface ResultHolder2 {
    int getCode();
    s32 getResult();
}
