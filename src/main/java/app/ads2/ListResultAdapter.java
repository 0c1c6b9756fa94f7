/*
 * Adapts an initialization callback by passing each delivered list straight to the target's
 * setResult.
 */
package app.ads2;

import java.util.List;

public final class ListResultAdapter extends InitializationCallbackStub {
   public final ResultHolder target;

   public ListResultAdapter(ResultHolder target) {
       super();
       this.target = target;
   }

   @Override
   public final void onResult(List list) {
       this.target.setResult(list);
   }
}
