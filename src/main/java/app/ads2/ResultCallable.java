/*
 * Callable that switches on its type code. Code 0 dispatches a script event through the task's
 * executor; any other code builds a ForwardingBundleWriter from a per-unit JSON config and a
 * global one. The per-unit config is looked up only when its flag is on and both the unit name and
 * the task name are non-null. The global config is used only when its own flag is on, and each
 * config is otherwise null.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class ResultCallable implements Callable {

  public final int type;
  public final Object payload;

  public ResultCallable(Object payload, int type) {
    this.type = type;
    this.payload = payload;
  }


  @Override
  public final Object call() {
    switch (type) {
      case 0:
        ScriptEventTask scriptTask = (ScriptEventTask) payload;
        String name = scriptTask.name;
        // The task passes itself as the last argument to dispatch.
        return scriptTask.executor.dispatch(name, scriptTask.args, scriptTask);
      default:
        DeferredTask task = (DeferredTask) payload;
        String unitName = task.listener.unitName;
        Config3 config = task.config;

        JSONObject unitConfig;
        if (((Boolean) zzba.zzc().getFlag(AdConstants.PER_UNIT_CONFIG_ENABLED)).booleanValue() && unitName != null && task.name != null) {

          // The config is loaded on first demand so that unitConfigs is filled before it is read.
          if (!config.loaded) {
            config.load();
          }

          Map map = (Map) config.unitConfigs.get(task.name);
          if (map != null) {
            unitConfig = (JSONObject) map.get(unitName);
            if (unitConfig == null) {
              // When the unit name has no entry, an alias resolved from config.source is tried; a
              // missing alias, or an alias with no entry, leaves the unit config null.
              String alias = MiscUtils.resolveAlias(config.source, unitName, task.name);
              unitConfig = alias != null ? (JSONObject) map.get(alias) : null;
            }
          } else {
            unitConfig = null;
          }

        } else {
          unitConfig = null;
        }

        // The global flag is checked independently, so a global config can be present while the
        // unit config is null.
        JSONObject globalConfig = ((Boolean) zzba.zzc().getFlag(AdConstants.GLOBAL_CONFIG_ENABLED)).booleanValue() ? config.globalConfig : null;

        return new ForwardingBundleWriter(unitConfig, globalConfig);

    }
  }

}
