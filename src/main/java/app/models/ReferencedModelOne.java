package app.models;

/**
 * A model class that app.classnames.ClassNames names.
 */
public class ReferencedModelOne {
}
