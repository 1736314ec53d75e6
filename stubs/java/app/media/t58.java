// Stands in for an obfuscated Unity Ads type (not served): the amount of a gateway
// TransactionData. Its only caller, TransactionDataDsl, passes it to the builder and calls none of
// its members.
package app.media;

public final class t58 {
}
