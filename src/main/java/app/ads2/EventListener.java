/*
 * Declares thirteen void callbacks that an implementing object receives, most carrying a key,
 * code, config, error, result, state or token; nothing here fixes the order in which they arrive.
 */
package app.ads2;

import java.io.IOException;

import requests.RequestToken;

public interface EventListener {
   void onBreak(CacheKey5 key, BreakData data);

   void onClass(int value);

   void onConst(AudioConfig config);

   void onError(IOException error);

   void onResult(ResultData result);

   void onIf(int value);

   void onImport(AudioConfig config);

   void onNative(NativeData data);

   void onPublic(int value);

   void onSuper();

   void onThis(EventData data);

   void onThrow(PlayerState state, RequestToken token);

   void onTry(CacheKey5 key, int code, long value);
}
