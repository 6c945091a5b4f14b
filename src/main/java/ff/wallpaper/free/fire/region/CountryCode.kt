package ff.wallpaper.free.fire.region

/**
 * Two-letter codes of the European countries whose users the policy region covers.
 */
enum class CountryCode {
    /**
     * The list also holds IS, LI, NO and GB, which are European but outside the EU.
     */
    AT, BE, BG, HR, CY, CZ, DK, EE, FI, FR, DE, GR, HU, IE, IT, LV, LT, LU, MT, NL, PL, PT, RO, SK,
    SI, ES, SE, IS, LI, NO, GB
}
