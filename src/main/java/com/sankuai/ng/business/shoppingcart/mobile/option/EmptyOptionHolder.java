/*
 * Package-private class with no fields, methods or behaviour of its own.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

class EmptyOptionHolder {
}
