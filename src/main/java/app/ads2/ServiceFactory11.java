/*
 * Builds one of two task types, chosen by the serviceType fixed at construction. The same provider
 * fields feed both branches but are cast to different classes in each, so the objects wired in
 * must match the branch that serviceType selects. Type 0 takes a reporter factory and a scheduled
 * executor from two providers and adds the shared default pool. Every other type resolves five
 * collaborators and adds a handler it creates itself.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Builds a {@link DelayedSignalTask} for service type 0, otherwise a {@link ServiceTask}. */
public final class ServiceFactory11 implements Factory2 {
  public final int serviceType;
  public final Provider2 contextProvider;
  public final Provider2 executorProvider;
  public final Provider2 componentProvider;
  public final Provider2 processorProvider;
  public final Provider2 listenerProvider;
  public final Provider2 signalHandlerProvider;
  public final Provider2 configProvider;

  @Override
  public final Object get() {
    // The fields are copied to locals once, and both branches read those copies.
    int serviceType = this.serviceType;
    Provider2 configProvider = this.configProvider;
    Provider2 listenerProvider = this.listenerProvider;
    Provider2 processorProvider = this.processorProvider;
    Provider2 componentProvider = this.componentProvider;
    Provider2 executorProvider = this.executorProvider;
    switch (serviceType) {
      // In this branch executorProvider must be a ConfigModule, componentProvider a ContextHolder2
      // and configProvider a RequestModule, or the casts throw ClassCastException.
      case 0:
        {
          // This value and the context on the next line are not kept, but the casts still run and
          // can fail.
          Integer.valueOf(((ConfigModule) executorProvider).settings.value).intValue();
          ((ContextHolder2) componentProvider).context();
          CsiReporterFactory csiReporterFactory = (CsiReporterFactory) processorProvider.get();
          ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) listenerProvider.get();
          Dependencies executor = ThreadPools.defaultPool;
          Checks.checkNotNull(executor);
          // The nested params value is checked here and not passed to the task.
          Checks.checkNotNull(((RequestModule) configProvider).state.params.value);
          return new DelayedSignalTask(csiReporterFactory, scheduledExecutorService, executor);
        }
      // Any serviceType other than 0, negatives included, builds a ServiceTask.
      default:
        {
          Context context2 = (Context) contextProvider.get();
          Executor executor = (Executor) executorProvider.get();
          ServiceComponent component = (ServiceComponent) componentProvider.get();
          // The processor comes from the factory's own get after a cast to ResultProcessorFactory.
          ResultProcessor processor = ((ResultProcessorFactory) processorProvider).get();
          AdListenerDelegate listener = (AdListenerDelegate) listenerProvider.get();
          // A new handler is created on each call; signalHandlerProvider is not consulted.
          DefaultSignalHandler signalHandler = new DefaultSignalHandler();
          // The settings come from create on a ConfigHolder2, so configProvider must be one in
          // this branch.
          SignalSettings versionInfo = ((ConfigHolder2) configProvider).create();
          return new ServiceTask(
            context2,
            executor,
            component,
            processor,
            listener,
            signalHandler,
            versionInfo
          );
        }
    }
  }

  /**
   * serviceType comes last in the parameters but decides the branch in get, and the providers are
   * stored as given.
   */
  public ServiceFactory11(Factory2 contextProvider, Provider2 executorProvider, Factory2 componentProvider, Provider2 processorProvider, Provider2 listenerProvider, Factory2 signalHandlerProvider, Factory2 configProvider, int serviceType) {
    this.serviceType = serviceType;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.componentProvider = componentProvider;
    this.processorProvider = processorProvider;
    this.listenerProvider = listenerProvider;
    this.signalHandlerProvider = signalHandlerProvider;
    this.configProvider = configProvider;
  }
}
