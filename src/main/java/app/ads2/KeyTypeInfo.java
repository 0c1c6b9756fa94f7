package app.ads2;

/** The key template a KeyTemplateFactory creates keys for. */
public class KeyTypeInfo {
}
