package app.ads2;

/**
 * What QueryInfoAdLoader hands the SDK's client factory when it asks for the query-info generator
 * (zzay.zza().zzr(context, listener)): the app side the generator service may answer through. The
 * app's code calls nothing on it.
 */
public final class QueryInfoGeneratorListener {
}
