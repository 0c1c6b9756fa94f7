package app.ads2;

/** The right part of a PairHolder. */
public class RightComponent {
}
