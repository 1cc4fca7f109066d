/*
 * Keeps List<SmallData> generic type at runtime for Gson parsing.
 */
package com.torrerix.traffic.view

import com.google.gson.reflect.TypeToken
import com.torrerix.traffic.data.SmallData

class SmallDataListType : TypeToken<List<SmallData>>()
