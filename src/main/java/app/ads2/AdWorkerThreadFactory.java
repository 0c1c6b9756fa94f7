/*
 * Builds worker threads whose names are a fixed prefix followed by a running number starting at 1.
 */
package app.ads2;

import app.media.TextUtil;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory
  implements ThreadFactory
{
  /**
   * An AtomicInteger lets concurrent newThread calls each take a distinct number.
   */
  public final AtomicInteger threadCounter = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable paramRunnable)
  {
    return new Thread(paramRunnable, TextUtil.concat("AdWorker(SCION_TASK_EXECUTOR) #", this.threadCounter.getAndIncrement()));
  }
}
