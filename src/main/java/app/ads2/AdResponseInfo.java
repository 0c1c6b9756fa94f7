package app.ads2;

/** The key format KeyFactory4 and KeyTemplateFactory create keys from. */
public class AdResponseInfo {
}
