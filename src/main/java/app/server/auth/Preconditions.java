/*
 * Static argument and state checks that return normally when the condition holds and throw
 * otherwise. Argument and emptiness checks throw IllegalArgumentException, null checks throw
 * NullPointerException, and state, thread and looper checks throw IllegalStateException. The
 * thread checks compare Looper.myLooper() with the main looper or with a CallbackHandler's looper.
 */
package app.server.auth;

import android.os.Looper;
import android.text.TextUtils;

public final class Preconditions
{

  public static void checkArgument(boolean flag)
  {
    if(!flag)
      throw new IllegalArgumentException();
    else
      return;
  }

  public static void checkArgumentWithMessage(boolean flag, String errorMsg)
  {
    // String.valueOf turns a null message into the text "null".
    if(!flag)
      throw new IllegalArgumentException(String.valueOf(errorMsg));
    else
      return;
  }

  @org.checkerframework.checker.nullness.qual.EnsuresNonNull({
    "#1"
  })
  public static void checkNotNull(Object obj)
  {
    if(obj == null)
      throw new NullPointerException("null reference");
    else
      return;
  }

  @org.checkerframework.checker.nullness.qual.EnsuresNonNull({
    "#1"
  })
  public static void checkNotNullWithMessage(Object obj, String s)
  {
    if(obj == null)
      throw new NullPointerException(s);
    else
      return;
  }

  @org.checkerframework.checker.nullness.qual.EnsuresNonNull({
    "#1"
  })
  public static void checkNotEmpty(String s)
  {
    // TextUtils.isEmpty treats null and "" alike, so both fail.
    if(TextUtils.isEmpty(s))
      throw new IllegalArgumentException("Given String is empty or null");
    else
      return;
  }

  @org.checkerframework.checker.nullness.qual.EnsuresNonNull({
    "#1"
  })
  public static void checkNotEmptyWithMessage(String s, String s1)
  {
    // Checks the first argument; the second becomes the exception message.
    if(TextUtils.isEmpty(s))
      throw new IllegalArgumentException(s1);
    else
      return;
  }

  public static void checkState(boolean flag)
  {
    if(!flag)
      throw new IllegalStateException();
    else
      return;
  }

  public static void checkStateWithMessage(boolean flag, String s)
  {
    if(!flag)
      throw new IllegalStateException(String.valueOf(s));
    else
      return;
  }

  public static void checkMainThread(String s)
  {
    boolean flag = false;
    // On a thread without a looper myLooper() is null, so that thread fails checkMainThread and
    // passes checkNotMainThread.
    if(Looper.getMainLooper() == Looper.myLooper())
      flag = true;
    if(!flag)
      throw new IllegalStateException(s);
    else
      return;
  }

  public static void checkNotMainThread(String s)
  {
    boolean flag = false;
    if(Looper.getMainLooper() == Looper.myLooper())
      flag = true;
    if(flag)
      throw new IllegalStateException(s);
    else
      return;
  }

  public static void checkHandlerThread(ConcurrencyUtils.CallbackHandler handler)
  {
    Looper looper = Looper.myLooper();
    Looper looper1 = handler.getLooper();
    if(looper != looper1)
    {
      String s;
      // The message names the handler's thread and the current thread, or says there is no current
      // looper.
      if(looper != null)
        s = looper.getThread().getName();
      else
        s = "null current looper";
      throw new IllegalStateException(text.StringFormatter.format("Must be called on ",
        handler.getLooper().getThread().getName(), " thread, but got ", s, "."));
    } else
    {
      return;
    }
  }

  public static void checkHandlerThreadWithMessage(ConcurrencyUtils.CallbackHandler handler, String s)
  {
    // Makes the same comparison as checkHandlerThread, but uses the caller's message instead of
    // thread names.
    if(Looper.myLooper() != handler.getLooper())
      throw new IllegalStateException(s);
    else
      return;
  }
}
