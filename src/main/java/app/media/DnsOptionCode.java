/*
 * Maps integer option codes to named constants and back. fromCode checks every constant in
 * declaration order and returns Unknown, whose own code is 65535, when none matches; toString
 * gives the name and code, e.g. "NSID index 3".
 */
package app.media;

public enum DnsOptionCode {
	Unknown("Unknown", 65535),
	LLQ("LLQ", 1),
	UL("UL", 2),
	NSID("NSID", 3),
	Owner("Owner", 4),
	;
	
	public final int code;
	public final String label;

	private DnsOptionCode(String label, int code) {
		this.label = label;
		this.code = code;
	}
	
	public static DnsOptionCode fromCode(int code) {
		for (DnsOptionCode optionCode : DnsOptionCode.values()) {
			if (optionCode.code == code) {
				return optionCode;
			}
		}
		
		return Unknown;
	}

	public int getCode() {
		return code;
	}
	
	@Override
	public String toString() {
		return name() + " index " + getCode();
	}
}
