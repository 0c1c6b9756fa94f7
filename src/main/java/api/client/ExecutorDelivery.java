/*
 * Routes callbacks from several sources to one stored target object, with the type field choosing
 * a branch in onSuccess. Each interface method casts target to the one class it needs, so an
 * instance only works for the callbacks that match the object it was built with. Otherwise the
 * cast throws ClassCastException. The Handler constructor pairs with postResponse and postError,
 * which wrap the request and response in a task and post it to that handler's thread. The
 * CompositeClient callbacks change that client's connection state under its lock, and process
 * rewrites the many int fields of a KeywordFlags object in place.
 */
package api.client;

import common.ConnectionResult;
import android.os.Bundle;
import android.os.Handler;

import app.ads2.Listener2;
import app.ads2.ResultCallback;
import app.ads2.Consumer;
import app.ads2.Deferred;
import app.ads2.DefaultProtoHolder;
import ads.Request;
import app.ads2.PendingRequest;
import ads.ResultListener;
import app.ads2.ConfigConstants2;
import app.ads2.ResultCallback2;
import app.ads2.Response;
import app.ads2.HandlerExecutor;
import app.ads2.AdException2;
import app.ads2.AdUnitData;
import ads.EventSink;
import app.ads2.Dispatcher;
import ads.ProtoBuilder;
import ads.RequestHolder;
import app.ads2.TimedEvent;
import app.ads2.ByteArrayCallback;
import app.ads2.RequestCallback2;
import app.ads2.PlayerEventListener;
import app.ads2.AppOpenStubWrapper;
import app.ads2.KeywordFlags;
import app.ads2.TaskRunnable2;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.Gv;
import com.google.android.gms.internal.ads.PA;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.pO;

import java.util.concurrent.Executor;

/**
 * One adapter class stands behind many callback interfaces; which methods are usable depends
 * entirely on the runtime class of target.
 */
public final class ExecutorDelivery implements ClientCallbacks,ByteArrayCallback,ResultCallback2,ResultCallback,ResultListener,EventSink,RequestCallback2,Consumer{
	/**
	 * The object every callback acts on: a HandlerExecutor, RequestHolder, String, Deferred,
	 * PendingRequest, TimedEvent, CompositeClient or KeywordFlags, depending on which method is
	 * called.
	 */
	public final Object target;
	/**
	 * Only onSuccess reads this; the value 3 makes it a no-op, and every other value takes the
	 * RequestHolder path.
	 */
	public final int type;

	/** Creates a new response delivery interface.
	 * @param handler {@link Handler} to post responses on
	 */
	public ExecutorDelivery(Handler handler) {
		// Make an Executor that just wraps the handler.
		type=1;
		// Storing a HandlerExecutor is what lets postResponse and postError reach its handler
		// field; instances built with other targets cannot post.
		target=new HandlerExecutor(handler);

	}

	/**
	 * The caller must pair type with a target whose class matches the callbacks it will receive.
	 */
	public ExecutorDelivery(Object target,int type) {
		this.type=type;
		this.target=target;
	}

	/**
	 * The third argument is not stored, so this behaves the same as the two-argument constructor.
	 */
	public ExecutorDelivery(Object target,int type,int variant) {
		this.type=type;
		this.target=target;
	}

	/**
	 * The request is marked delivered and tagged before the task is posted, so the marker is
	 * recorded on the calling thread rather than when the handler later runs the task.
	 */
	public final void postResponse(Request request, Response response, Listener2 runnable) {
		// Mark this request as having a response delivered on it.
		request.markDelivered();
		request.addMarker("post-response");
		// This cast, and the HandlerExecutor cast below, only succeed when this instance came from
		// the Handler constructor.
		Executor executor=(Executor)this.target;
		TaskRunnable2 task=new TaskRunnable2(request,response,runnable,0);
		((HandlerExecutor)executor).handler.post(task);
	}

	@Override
	public final void onSuccess(Object rezult){
		// With type 3 the result is dropped without touching target or rezult.
		switch(type){
			case 3:
				return;
			default:
				// Holding the RequestHolder monitor makes storing current and calling finish one
				// step for any other code that also synchronizes on this holder.
				synchronized((RequestHolder)target){
					((RequestHolder)target).current=((Dispatcher)rezult).store;
					((Dispatcher)rezult).finish();
					return;
				}
		}
	}
	@Override
	public final void signal(){
		synchronized((RequestHolder)target){
			return;
		}
	}
	/**
	 * Unlike postResponse, this does not call markDelivered, and the task gets a null listener, so
	 * only the error-wrapping Response carries information.
	 */
	public final void postError(Request request, AdException2 error) {
		request.addMarker("post-error");
		// The error is wrapped in a Response so the same TaskRunnable2 type can carry both success
		// and failure to the handler thread.
		Response response = new Response(error);
		Executor executor=(Executor)this.target;
		TaskRunnable2 task=new TaskRunnable2(request,response,null,0);
		((HandlerExecutor)executor).handler.post(task);

	}

	@Override
	public final void onFailure(Throwable e){
		// Here target must be a String; it is passed with the throwable, unchanged, to the goto_
		// call.
		zzt.zzo().goto_((String)target,e);
	}

	@Override
	public final void completeLoad(boolean loaded){
		// The loaded flag settles the Deferred exactly one way: resolved with null on true,
		// rejected with a fixed-message Exception on false.
		Deferred deferred=(Deferred)this.target;
		if(loaded){
			deferred.resolve(null);
			return;
		}
		deferred.reject(new Exception("Ad Web View failed to load."));
	}

	@Override
	public final void onResult(Object object){
		// The PendingRequest supplies the metadata, and the object passed in must be a
		// PlayerEventListener to receive it.
		PendingRequest pending=(PendingRequest)this.target;
		PlayerEventListener listener=(PlayerEventListener)object;
		// Read only for its class-initialization side effect
		int value=ConfigConstants2.value;
		listener.onMetadata(pending.metadata);
	}

	@Override
	public final void accept(AppOpenStubWrapper adUnitData){
		// The ad unit id comes from the TimedEvent payload, which must hold an AdUnitData.
		TimedEvent event=(TimedEvent)target;
		// Both builders come from the same default_() chain on the wrapped PA object; the second
		// one goes one level deeper through finally_().
		bE clientBuilder=(DefaultProtoHolder)((PA)adUnitData.native_).default_().this_();
		bE adProtoBuilder=(ProtoBuilder)((PA)adUnitData.native_).default_().finally_().this_();

		String placementId=((AdUnitData)event.eventData.payload).adUnitId;
		// Writes run inside out: the innermost message gets the ad unit id, its goto_ result is
		// written into the client builder, and that result is written back into adUnitData, so
		// each outer write sees the finished inner value.
		adProtoBuilder.break_();
		Gv.finally_((Gv)adProtoBuilder.native_,placementId);
		
		clientBuilder.break_();
		pO.private_((pO)clientBuilder.native_,(Gv)adProtoBuilder.goto_());

		adUnitData.break_();
		PA.interface_((PA)adUnitData.native_,(pO)clientBuilder.goto_());

	}

	@Override
	public final void onReportServiceBinding(ConnectionResult result){
		// The lock is taken before any field is touched and released in finally, so a throwing
		// callback cannot leave CompositeClient locked.
		final CompositeClient composite=(CompositeClient)target;
		composite.lock.lock();
		try{
			// The result is stored before the success callbacks run, so they can read it.
			composite.connectionResult=result;
			CompositeClient.invokeSuccessCallbacks(composite);
		}finally{
			composite.lock.unlock();
		}
	}

	@Override
	public final void onConnected(Bundle bundle){
		final CompositeClient composite=(CompositeClient)target;
		composite.lock.lock();
		try{
			// On a first connect the incoming Bundle is kept as it is. Later connects merge into
			// it, and keys already present are overwritten: saved {a=1} plus incoming {a=2,b=3}
			// gives {a=2,b=3}. A null incoming bundle leaves saved unchanged.
			Bundle saved=composite.savedBundle;
			if(saved == null){
				composite.savedBundle = bundle;
			}else if(bundle != null){
				saved.putAll(bundle);
			}

			// A connect always counts as success, replacing any earlier result, before callbacks
			// run.
			composite.connectionResult = ConnectionResult.SUCCESS;
			CompositeClient.invokeSuccessCallbacks(composite);
		}finally{
			composite.lock.unlock();
		}
	}

	@Override
	public final void onConnectionSuspended(int reason,boolean flag){
		CompositeClient composite=(CompositeClient)target;
		composite.lock.lock();
		try{
			// The hand-off to authClient happens only when not already connecting and
			// failureResult exists and reports success. A null failureResult, a failing one, or an
			// already set connecting flag all fall through to the reset below.
			if(!composite.connecting){
				ConnectionResult failure=composite.failureResult;
				if(failure!=null&&failure.isSuccess()){
					// connecting is set before the hand-off so a second suspension arriving while
					// it is true takes the reset branch instead of forwarding again.
					composite.connecting=true;
					composite.authClient.onConnectionSuspended(reason);
					return;
				}
			}
			// Clearing the flag before delegating means the static handler always sees connecting
			// false.
			composite.connecting=false;
			CompositeClient.onConnectionSuspended(composite,reason,flag);
		}finally{
			composite.lock.unlock();
		}
	}

	// Advances the mixing state held in the target; both arrays are ignored.
	@Override
	public final void process(byte[] post, byte[] key){
		// All work here uses only &, |, ^ and ~, never shifts or arithmetic, so each of the 32 bit
		// positions of every field is computed independently of the others.
		KeywordFlags state=(KeywordFlags)this.target;
		// Locals named word capture a field before later statements overwrite it; reordering reads
		// and writes in this method changes the result.
		int word1=state.kwBreak;
		int word2=state.kwCase;
		int word3=state.kwCatch;
		// The chained assignment stores the new kwClass and keeps it in t1: with word1=1, word2=2,
		// word3=4 and kwClass=8 both become 15.
		int t1=state.kwClass=word1^word2^word3^state.kwClass;
		// Java binds & tighter than ^ and ^ tighter than |, so this is (kwConst & word3) ^
		// kwContinue; the same precedence applies throughout.
		int t2=state.kwConst&word3^state.kwContinue;
		int word7=state.kwDefault;
		int word8=state.kwDo;
		int t3=word7^word8;
		int word9=state.kwElse;
		int t4=t3^word9;
		int t5=word9|t3;
		int t6=state.kwExtends;
		int word11=state.kwFinal;
		int t7=~word11;
		int t8=state.kwFinally^t5&t7^state.kwFor;
		int t9=~word9;
		int t10=state.kwGoto;
		int t11=state.kwIf;
		int word16=state.kwImplements;
		// Parsed as ~(kwImport ^ ((word7 ^ word16) & word3)) & word11, then XORed with t2.
		int t12=~(state.kwImport^(word7^word16)&word3)&word11^t2;
		int t13=state.kwInstanceof^t12^state.kwInterface;
		state.kwInterface=t13;
		int word20=state.kwNative;
		int t14=~word20;
		int t15=t13&t14;
		int t16=word20|t13;
		int t17=word8&word7;
		int t18=state.kwNew;
		int t19=state.kwPackage^t17;
		// Parsed as (kwPrivate ^ t19) | t11: with kwPrivate=0b1100, t19=0b1010 and t11=0b0001 the
		// XOR gives 0b0110 and the OR gives 0b0111.
		int t20=state.kwPrivate^t19|t11;
		int t21=t17&t9;
		int t22=state.kwProtected;
		int word25=state.kwPublic;
		int t23=(t4^(word11|t3^t21)^t22|word25)^state.kwReturn^state.kwStatic;
		state.kwStatic=t23;
		int t24=~t23;
		int t25=word20&t24;
		int t26=t13&t24;
		int t27=state.kwStrictfp^(word9|t17);
		int t28=t21^t17;
		int t29=(~t11&(t18^t17&word11)^(state.kwSuper^t28&t7)|word25)
				^(t3^t5^t6^(t11|t10^(word8^word7&t9|word11)))^state.kwSwitch;
		state.kwSwitch=t29;
		int word31=state.kwSynchronized;
		int t30=word31&t29;
		int t31=~t29;
		int word32=state.kwThis;
		int t32=t29^word31&t31&word32;
		int word33=state.kwThrow;
		int word34=state.kwThrows;
		int t33=~word34&t29&word31;
		int t34=t29^t33;
		int t35=t34^state.kwTransient;
		int t36=~word32;
		int t37=t29^t34&t36;
		int t38=word34&t31;
		int t39=word31&t38;
		int t40=word34|t29;
		int t41=word33^t29^~t39&word32;
		int t42=~t40&word31;
		int t43=word34&t29;
		int t44=(t38^t39)&t36;
		int t45=~(~t43&t29)&word31;
		int t46=~(t40&t31)&word31^t40;
		int word36=state.kwTry;
		int t47=word36^(word32|t45);
		int t48=t43^t45;
		int t49=t48^(word32|t43^word31);
		int t50=word36^(state.kwVolatile^t43)&word32;
		int t51=word34^t29;
		int t52=~t51&word31^t43^~(t40^t30)&word32;
		int t53=t45&word32^(t51^word31);
		int word38=state.kwWhile;
		int t54=~word25;
		// lowA0 is read here before it is reassigned later in this call, so this uses the value
		// left by the previous call.
		int t55=state.lowA=t8^((t28^word38|t11)^state.lowA0)&t54^state.lowA;
		int t56=state.lowA1^(word8&~t17|word9);
		int t57=(t27^t56&t7^t20)&t54^(t4^word11&~t56^state.lowB)^state.lowB0;
		state.lowB0=t57;
		int word44=state.lowB1;
		int t58=~word44;
		int t59=t57&t58;
		int t60=t57&word44;
		int word45=state.lowC;
		int t61=~word45;
		int t62=t60&t61;
		int t63=word44^t59;
		int word46=state.lowC0;
		int t64=~word7&word46;
		int t65=t2^(state.lowC1^t64)&t7^state.lowD^state.lowD0;
		state.lowD0=t65;
		int t66=t32^(t65|t33);
		int t67=t49^(t65|t44);
		int t68=t48^(t65|t46);
		int t69=state.lowD1^t65;
		int word51=state.lowE;
		int t70=word51|t65;
		int t71=~t65;
		int t72=t70&t71;
		int word52=state.lowE0;
		int t73=~t72&word52^word51;
		int t74=~t70&word52;
		int t75=t70^t74;
		int t76=word51&t65;
		int t77=word52&t76;
		int t78=word51^t77;
		int t79=t65^t77;
		int t80=word51&t71;
		int t81=word52&t80;
		int t82=t80^word52;
		int t83=t65^t81;
		int t84=t76^t81;
		int t85=t42^t43&t71;
		int t86=word52&t65;
		int t87=t76^t86;
		int t88=t80^t74;
		int t89=~word51;
		int t90=t65&t89;
		int t91=t41^(t52|t65);
		int t92=word51^t86;
		int t93=t50^t35&t71;
		int t94=t53^t47&t71;
		int t95=t90^t81;
		int t96=word51^t65;
		int t97=~t96&word52;
		int t98=word51^t97;
		int t99=state.lowE1^t37&t71;
		int t100=state.lowF;
		int t101=word52&t90^t96;
		int t102=state.lowF0;
		int t103=t96^t81;
		int word56=state.lowF1;
		int word57=state.lowG;
		int t104=~(t64^t100^t102^word56)&word57^state.lowG0^state.lowG1;
		state.lowG1=t104;
		int t105=~t104;
		// Inside, lowA0 is assigned first, then XORed with lowH0. That read of lowH0, and the
		// outer read of lowH, both see the values from before this statement, because Java stores
		// an assignment only after its right side is evaluated.
		int t106=state.lowH=(state.lowH0=t1
				^~((state.lowA0=(word7^(word16|word7))&word3^state.lowH1)^state.lowH0)&word57)
				^state.lowH;
		int word63=state.lowI;
		int t107=t104|word45;
		int word64=state.lowI0;
		int t108=word45&t105;
		// Parsed as ((~lowI0 & lowI) ^ lowI1 ^ lowJ) | lowJ0, then XORed with lowJ1 and the old
		// lowK.
		int t109=(~word64&word63^state.lowI1^state.lowJ|state.lowJ0)^state.lowJ1^state.lowK;
		state.lowK=t109;
		int t110=state.lowK0;
		int word71=state.lowK1;
		int word72=state.lowL;
		int t111=state.lowL0&t109;
		int t112=state.lowL1;
		int t113=state.lowM;
		int t114=state.lowM0;
		int t115=state.lowM1^t114&t109;
		int t116=state.lowN;
		int t117=state.lowN0^~t116&t109;
		int t118=state.lowN1;
		int t119=state.lowO^t118&t109|word72;
		int t120=~state.lowO0&t109;
		// lowK1 is overwritten here, but word71 already holds its old value for use in t127.
		int t121=state.lowK1=state.lowO1^t120^(t112^t111|t113);
		int t122=t111^state.lowP|t113;
		int t123=state.lowP0;
		int t124=~word72;
		int t125=(state.lowP1^t123&t109)&t124;
		int t126=state.lowQ;
		int t127=(t110&t109^word71|word72)^(state.lowQ0^~t126&t109)^state.lowQ1;
		state.lowQ1=t127;
		int t128=word44&t127;
		int t129=t57&t127;
		int t130=~t127&word44^t57;
		int t131=t127&t58;
		int t132=t131^t60;
		int t133=t63^t129&t61^(t59^t132&t61)&t89;
		int t134=t127|word44;
		int t135=t134&t58;
		int t136=t135^t59|word45;
		int t137=t130^t136^(t59^~t132&word45|word51);
		int t138=t127^word44;
		int t139=t63^~(t57&~t134^t134)&word45^t131&t89;
		int t140=t57&~(~t128&word44)^t128^(word45|t128^t57&t131)
				^(t135^t57&t138^(t131|word45))&t89;
		int t141=(t129|word45)^t138^(t130^t62)&t89;
		int t142=t134^t57^(t128^t60|word45)^(t138^t62|word51);
		int t143=t59^(t138^t57&t128)&word45^(t60^t136)&t89;
		int t144=state.lowR&t109^state.lowR0^t122;
		int t145=state.lowR1;
		int word93=state.lowS;
		int t146=t117^t124&(state.lowS0^~word93&t109)^state.lowS1;
		state.lowS1=t146;
		int t147=state.lowT=t94^~t85&t146^state.lowT;
		int t148=t99^t66&t146^word57;
		state.lowG=t148;
		int t149=state.lowT0=t91^~t68&t146^state.lowT0;
		int t150=t67^t146&~t93^word8;
		state.kwDo=t150;
		int t151=state.lowT1;
		int t152=state.lowU^~t151&t109^(t145^t120|t113);
		int word100=state.lowU0;
		int t153=t144^word100&t152^state.lowU1;
		state.lowU1=t153;
		int t154=~t153;
		int t155=t73&t154;
		int t156=t79^t155;
		int t157=t76^~t95&t153;
		int word102=state.lowV;
		int t158=word34&~(t98^t84&t154);
		// The compound ^= XORs the whole right side into the old lowV0, and t159 keeps the updated
		// field.
		int t159=state.lowV0^=t82^(t153|t92)^word34&(t84^t155)
				^(t65^t75&t154^word34&~(t78^t70&t154)|word102);
		int t160=t137^t143&t154^word25;
		state.kwPublic=t160;
		int t161=t160|t150;
		int t162=~t150;
		int t163=t161&t162;
		int t164=t150&t160;
		int t165=~t164&t150;
		int t166=t160^t150;
		int t167=t162&t160;
		int t168=~t160;
		int t169=t150&t168;
		int t170=t72^t103&t154;
		// From here on, results are written back into fields that the first half of the method
		// read, which is why those reads were taken into locals first.
		state.lowQ=t141^(t153|t133)^t113;
		state.lowC0=t73^t83&t154^word34&~(t88^(t153|t101))
				^(t157^word34&(t84^t153&t89)|word102)^word46;
		int t171=state.lowV1=t137^~t140&t153^state.lowV1;
		int t172=t139&t154^t142^state.lowW;
		state.lowW=t172;
		int t173=t148&t172;
		state.lowP=t173;
		// lowP, kwImport, lowA1, lowW0 and lowW1 all receive the same value, t148 & t172.
		state.kwImport=t173;
		int t174=state.lowD1=~t172&t148;
		state.lowA1=t173;
		int t175=t172^t174;
		state.lowW0=t173;
		state.lowW1=t173;
		int t176=(word34&~(t69^word51&t154)^(t97^(t153|t73)))&~word102
				^(t156^word34&~(t81^t77&t154))^word72;
		state.lowL=t176;
		int t177=t176^t160;
		// The assignment stores kwConst and also keeps it as t178 for the later updates.
		int t178=state.kwConst=t95^(t153|t87)^t158^(t170^word34&~(t101^(t153|t76))|word102)^word100;
		int t179=t144^(t152|word100)^state.lowX0;
		state.lowX0=t179;
		int word110=state.lowX1;
		int word111=state.lowY;
		int t180=~word110&t179;
		int t181=~t180&t179;
		int word112=state.lowY0;
		int t182=word112|t181;
		int t183=word111&t180;
		int t184=t180^t183;
		int word108=state.lowX;
		int t185=~word112;
		int t186=state.lowY1;
		int t187=(state.lowZ^t180^word31&((word108^t180)&t185^t186))&t31;
		int t188=~t179;
		int t189=word111&t188;
		int t190=t29|word31&((state.lowZ0^t179)&t185^t179)^(~(word110|t179)&word111^t179);
		int t191=word31&(t184^t179&t185);
		int word116=state.lowZ1;
		int t192=t188&word110;
		int t193=~t192&word111;
		int t194=word110&t179;
		int t195=word110^t179;
		int t196=~t195&word111;
		int t197=t195^word111;
		// upA is XORed with its old value and stored; its complement t199 feeds upA0 right after.
		int t198=t190^(t197^word112^word31&~((word110^word111&t192)&word112))^state.upA;
		state.upA=t198;
		int t199=~t198;
		state.upA0=t175&t199;
		state.lowZ0=t198&t148;
		int t200=t195^t189^t193&t185^word31&~(t184^(word111&t194^t179)&t185)^(t29|word116^t191)
				^state.upA1;
		state.upA1=t200;
		int t201=t200|t149;
		int t202=t200^t149;
		int t203=~t149;
		int t204=t201&t203;
		int t205=t203&t200;
		int t206=t149&t200;
		state.lowZ1=t206;
		int t207=~t206&t149;
		int t208=t185&t192^(t180^word111&t195);
		int t209=(t29|t208^word31&t208)^(t181^t196^t182^word31&(t186^(t194^word111)&word112))
				^state.upB;
		state.upB=t209;
		int t210=~t209;
		state.lowO1=t177&t210;
		state.kwImplements=word31&(t183^(word112|t193^t179))^(t197^(t196^t195|word112))^t187^word16;
		int t211=t109&~state.upB0^state.upB1^t125^state.upC;
		state.upC=t211;
		int t212=t106&~((state.upC0|t211)^state.upC1);
		int t213=t13&t211;
		int t214=~t213&t211;
		int t215=(word20|t214)^t213;
		int t216=t23|t215;
		int t217=t23|t214;
		int t218=t214^t16;
		int t219=word20|t213;
		state.kwInstanceof=t211^t219^(t23|t213^t15);
		int word127=state.upD0;
		int word128=state.upD1;
		int t220=t211&t14;
		int t221=~t211;
		int t222=state.upD;
		int t223=t222^word127&t221^t212;
		int word129=state.upE;
		int word130=state.upE0;
		int t224=t214^word20^(t23|t220);
		int word131=state.upE1;
		int t225=(word130|t211)^word131^t106&~(word127&t211^word128);
		int t226=state.upF;
		int t227=t13^t211;
		int t228=t227&t14;
		state.kwReturn=t13&t221^(word20|t227)^t26;
		int t229=t13^t228;
		int t230=(word128|t211)^word129^t106&(state.upF0&t221^word131);
		int t231=state.kwFinal=t23&~t230^t223^word11;
		int t232=t230&t24^t223^state.upF1;
		state.upF1=t232;
		int t233=t232|t147;
		state.upF0=t233;
		state.upC0=t233;
		state.upD1=t147^t233;
		state.upE1=t147^t232;
		int t234=t222^t226&t211^t106&(state.upG&t221^state.upG0);
		int t235=(t23|t234)^t225^state.upG1;
		state.upG1=t235;
		// upF gets ~t235 & t198, and upG0 becomes ~upF & t198, which simplifies to t235 & t198,
		// the same value upE gets next.
		state.upG0=~(state.upF=~t235&t198)&t198;
		state.upE=t235&t198;
		int t236=t235&t199;
		state.lowP0=t236;
		state.kwVolatile=t198|t236;
		// Assignment is right to left: lowL0 is set to t236 & t159, then upH copies it.
		state.upH=state.lowL0=t236&t159;
		state.kwStrictfp=t235^t198;
		int t237=t198|t235;
		state.upH1=t237;
		state.lowC1=state.upH0=t159&~t237;
		state.kwTransient=t237&t159;
		state.upI=t234&t23^t225^state.upI;
		int t238=t227^t220^(t23|t213^t219);
		int t239=~t13&t211;
		int t240=t239&t14;
		int t241=t213^t240;
		state.lowT1=t239^t240^(t227^t219)&t24;
		state.upB1=t227^t240^t216;
		int t242=t211|t13;
		state.upG=(t213^t220)&t24^t242;
		int t243=t220^t23&(t242&t14^t242);
		int t244=(word20|t242)^t242;
		state.kwFinally=(t23|t244)^t215;
		int t245=t244^t217;
		int t246=t242&t221;
		int t247=t246^t25;
		int t248=t244&t23^t246;
		int t249=t244^(t23|t246);
		int t250=t218^(t23|t242^t228);
		int t251=t109&~state.upI0^state.upM1^t119^word64;
		state.lowI0=t251;
		int t252=~t251;
		int t253=t251^t13&t252;
		int t254=t251&t105;
		int t255=t251&t61;
		int t256=~t55;
		int t257=t251&t256;
		int t258=word45&t251;
		int t259=t258&t105;
		int t260=word44|t258^t255&t105;
		state.lowY1=t258^(t104|t251)^word44;
		int t261=~t258&t251;
		state.kwContinue=t261;
		int t262=t104|t261;
		int t263=t262&t58;
		state.kwThrow=t262|word44;
		state.upI0=t261^t254;
		int t264=word45&t252;
		int t265=t264&t105;
		state.lowR0=t261^word44&(t251^t265);
		int t266=(t264^t108)&t58;
		int t267=word45|t251;
		state.lowN=t267^t265^t251&t58;
		int t268=t104|t267;
		state.lowR=t267^(t258^t268|word44);
		state.lowF0=word44&~(t255^t107)^t268;
		state.lowS=t258&t58^t268;
		state.lowQ0=t251^t104^t254&t58;
		int t269=word45^t251;
		int t270=t104|t269;
		state.kwPrivate=t251^t270^(t270|word44);
		state.lowS0=(t268|word44)^(t269^t108);
		state.lowG0=t254^word44&(t269&t105);
		state.lowF1=t269^t107^t266;
		state.upC1=t269^t259^t260;
		state.upI1=t269^t104^t263;
		// lowM is assigned inside the expression; only word100 & lowM is XORed in, because & binds
		// tighter than ^.
		int t271=t121^word100&(state.lowM=t115^(t145^state.upO0&~t109)&~t113)^state.upJ;
		state.upJ=t271;
		int t272=~t271;
		int word145=state.upJ0;
		state.upJ1=~(t249&t272^t248)&word145;
		int t273=t13&t271;
		int t274=t271|t251;
		int t275=~(t274&t252)&t13;
		state.lowR1=(t251^t275)&t256;
		int t276=~t274&t13|t55;
		int t277=t251&t271;
		int t278=t277^t275;
		int t279=t277^t13&t277;
		// kwIf is both stored and kept in t280, which then feeds many of the updates that follow.
		int t280=(t250|t271)^t247^~(t224^t245&t272)&word145^t11;
		state.kwIf=t280;
		int t281=t271&t252;
		int t282=t13&t281;
		int t283=t277^t282;
		int t284=~t277&t251;
		int t285=state.upK;
		int t286=t280&t161;
		int word148=state.upK0;
		int t287=~word148;
		state.kwProtected=(t279^(t274|t55)^t285&(t283^t273&t256))&t287;
		int t288=~(t253^(t274^t282|t55))&t285;
		int t289=t285&t283;
		int t290=word145&~(t243^t229&t272)^(t238^(t271|t241))^state.upK1;
		state.upK1=t290;
		state.upD0=state.upL=t147&~(t200^t290);
		state.kwBreak=t290&~t200^t200;
		int t291=t13&t272;
		int t292=t272&t251;
		int t293=t13&t292;
		int t294=t292^t13;
		int t295=((t271^t293|t55)^t293)&t285;
		int t296=t271^t251;
		state.kwExtends=~(t279^(~t296&t13^t281)&t55)&t285;
		int t297=t296^t294&t256^(t273^t55&t294)&t285|word148;
		int t298=t287&(t294^t257^(t278^t256&(t291^t251))&t285)
				^(t296^t55^~(t277^t291^t278&t256)&t285)^word9;
		state.kwElse=t298;
		int t299=t298|t160;
		int t300=~t280;
		int t301=~t298;
		int t302=t160&t301;
		int t303=(t161^t299)&t280;
		int t304=t164^t299;
		int t305=t176&t301;
		int t306=t176^t305;
		state.lowN0=t306;
		state.lowM1=t306&t210;
		int t307=t298|t176;
		// lowO and lowK0 are both set to (t176 ^ t307) & t160.
		state.lowK0=state.lowO=(t176^t307)&t160;
		int t308=t298|t165;
		state.lowX=t304^(t280|t308)^t231&~(t302^t286);
		int t309=t161^t308;
		int t310=t167&t301;
		int t311=t150^t310;
		state.kwFor=t231&~(t163^t161&t301^t303)^(t311^t299&t300);
		state.lowP1=t209|t160&~t307;
		int t312=t298|t163;
		state.lowB=~(t164^t312)&t280^(t298|t161)^t231&((t169^t302)&t300^t309);
		int t313=t163^t312;
		state.upB0=t313&t300^t309^t231&~(t308^t303);
		int t314=t164^t310;
		state.lowL1=t311^~(t298|t150)&t280^t231&((t161^t298)&t280^t313);
		state.upL0=t307;
		state.lowJ=t160^(t298|t166)^~t314&t280^t231&~(t310^t280&t301);
		int t315=t176^t298;
		state.lowD=t315;
		state.kwCase=t209|t306&t168^t315;
		state.upL1=~t304&t280^t309^t231&~(t313^(t163^t298)&t280);
		state.upD=t231&(~(t169^t298)&t280^t314)^~(t160^t169&t301)&t280;
		state.lowU=t209|(t160|t305)^t315;
		int t316=t296^t275^t276^t288;
		int t317=t294^t55&t296^t295^t297^state.upM;
		state.upM=t317;
		int t318=~t317;
		int t319=t201&t318;
		state.upM0=t319;
		int t320=t204^t319;
		state.kwGoto=t320;
		int t321=t205&t318;
		int t322=t317|t200;
		int t323=t178&(t149^t322);
		int t324=t200&t318;
		int t325=t149^t324;
		int t326=t317|t206;
		state.lowJ1=t326;
		int t327=state.lowI1=t235&~(t319^t178&(t202^t317))^((t200^t319|t178)^t325);
		int t328=state.upM1=t178&(t317|t202)^t320^t235&~(t207^t321);
		int t329=state.lowZ=t201^t321;
		int t330=state.lowF=t206^(t317|t204)^t178&t320;
		int t331=t207^t317;
		int t332=state.lowM0=t325^t178&t331;
		// Three fields are set in one statement: lowJ0 innermost, then lowN1 from it, then
		// kwPackage from lowN1.
		state.kwPackage=(state.lowN1=(state.lowJ0=t331^t178)^t235&~(t204^t324^t178&(t201^t324)))
				^t171&~(t235&(t326^(t206^t322|t178))^(t205^t317^t178&(t206&t318)))^t285;
		state.lowV=t171&~(t207^t235&(t178&~t331^t329))
				^(state.lowI=t235&~((state.upN0=t200^t324)^t178&~(t202^t324))^t330)^word102;
		state.kwSynchronized=(t235&~((state.kwTry=t206^(t317|t149))^t323)^t332)&t171^t327^word31;
		state.upN=t322;
		state.upN1=(state.lowO0=t328^t171&((state.kwNew=t322^t178&~t326)^t235&(t202&t318)))
				^state.upN1;
		int t333=t316^(word148|t284^t13&t296^t289)^state.upO;
		state.upO=t333;
		// upE0 is stored as t333 | t147 inside the expression before upO0 uses it.
		state.upO0=t147^(t232|(state.upE0=t333|t147));
		// (a | b) ^ b equals a & ~b: with t232=0b1100 and t333=0b1010 the OR gives 0b1110, and XOR
		// with t333 leaves 0b0100.
		state.kwSuper=(t232|t333)^t333;
		// kwWhile is the mirror of kwSuper just above: t333 & ~t232.
		state.kwWhile=t333&~t232;
	}
}
