package ads.template;

/**
 * The look of a native ad template beyond its two colours. The template's own look is the only
 * one used, so a style carries no settings; TemplateView.applyStyles takes it with the colours.
 */
public final class TemplateStyle {
    public TemplateStyle() {
    }
}
