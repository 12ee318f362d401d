/*
 * Has no fields, so a body mapped onto it keeps no data.
 */
package com.quavetia.driver.response.available

class AvailableResponse
