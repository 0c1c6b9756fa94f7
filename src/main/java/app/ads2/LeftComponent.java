package app.ads2;

/** The left part of a PairHolder. */
public class LeftComponent {
}
