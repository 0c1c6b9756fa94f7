package app.ads2;

/** The first configuration a Chainable builder is given (Chainable.withFirst). */
public class PrimaryConfig {
}
