/*
 * Declares an empty class with no properties or members at all.
 */
package com.hfm.user.response.call_detail

class CallDetailResponse
