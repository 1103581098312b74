/*
 * Holds request path constants for integrated solution search, calculation and member-price
 * queries.
 */
package unnamed

object SolutionPaths {
    const val SEARCH_PATH = "/api/v1/solution/integrate/search"
    const val CALCULATOR_PATH = "/api/v1/solution/integrate/calculator"
    const val MEMBER_PRICE_PATH = "/api/v1/solution/integrate/query/member/price"
}
