/*
 * Runs requests through one cache dispatcher thread and four network worker threads. add registers
 * a request as in flight, gives it the next sequence number and puts it on the cache queue. The
 * cache dispatcher gets both queues, and the workers share the network queue. Deliveries go
 * through an ExecutorDelivery bound to the main looper. Nothing is dispatched until start2 runs.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import api.client.ExecutorDelivery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {

   public CacheDispatcher networkDispatcher;
   public final ExecutorDelivery responseDelivery;
   public final Network network;
   public final EvalArgument cache;
   public final NetworkDispatcher[] networkWorkers;
   public final AtomicInteger sequence = new AtomicInteger();
   public final HashSet inFlight = new HashSet();
   public final PriorityBlockingQueue cacheQueue = new PriorityBlockingQueue();
   public final PriorityBlockingQueue networkQueue = new PriorityBlockingQueue();
   public final ArrayList pending = new ArrayList();
   public final ArrayList finishedListeners = new ArrayList();

   public RequestQueue(CacheInterface cacheSource, NetworkInterface networkSource) {
      // The delivery's handler is bound to the main looper rather than the constructing thread's
      // looper.
      Handler mainHandler = new Handler(Looper.getMainLooper());
      ExecutorDelivery delivery = new ExecutorDelivery(mainHandler);
      this.cache = cacheSource;
      this.network = networkSource;
      // Only the array is sized here; its four slots stay null until start2 fills them.
      this.networkWorkers = new NetworkDispatcher[4];
      this.responseDelivery = delivery;
   }

   public final void notifyFinished() {
      // Listeners are called while this list's lock is held, so any other code synchronizing on
      // the list waits until every listener returns.
      synchronized(this.finishedListeners) {
         Iterator iterator = this.finishedListeners.iterator();

         while(iterator.hasNext()) {
            ((RequestFinishedListener)iterator.next()).onRequestFinished();
         }

      }
   }

   public final void add(Request request) {
      request.setRequestQueue(this);
      HashSet inFlightRequests = this.inFlight;
      synchronized(inFlightRequests) {
         inFlightRequests.add(request);
      }

      // The counter starts at 0, so the first request gets 1 and the second 2.
      int sequenceNumber = this.sequence.incrementAndGet();
      request.setSequence(sequenceNumber);
      request.addMarker("add-to-queue");
      this.notifyFinished();
      // Enqueued last, so the request is already tracked and numbered before a dispatcher can take
      // it.
      this.cacheQueue.add(request);
   }

   public final void start2() {
      // stop any running dispatchers before starting new ones
      CacheDispatcher runningCacheDispatcher = this.networkDispatcher;
      // Null on the first call, when there is nothing to stop.
      if(runningCacheDispatcher != null) {
         runningCacheDispatcher.quit = true;
         runningCacheDispatcher.interrupt();
      }

      NetworkDispatcher[] workers = this.networkWorkers;
      int workerCount = workers.length;

      int index;
      NetworkDispatcher worker;
      for(index = 0; index < workerCount; ++index) {
         worker = workers[index];
         if(worker != null) {
            // Old workers are flagged and interrupted but not joined, so they may still be
            // finishing while the new ones start.
            worker.quit = true;
            worker.interrupt();
         }
      }

      CacheDispatcher cacheDispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.responseDelivery);
      this.networkDispatcher = cacheDispatcher;
      cacheDispatcher.start();

      // Every slot is replaced, so each call to start2 restarts the whole dispatcher set.
      for(index = 0; index < this.networkWorkers.length; ++index) {
         NetworkDispatcher newWorker = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.responseDelivery);
         this.networkWorkers[index] = newWorker;
         worker = this.networkWorkers[index];
         worker.start();
      }

   }
}
