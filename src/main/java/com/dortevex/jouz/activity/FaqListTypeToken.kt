/*
 * Subclassing Gson's TypeToken keeps the ArrayList<FaqM> type that erasure would drop.
 */
package com.dortevex.jouz.activity

import com.google.gson.reflect.TypeToken
import com.dortevex.jouz.m.resp.FaqM

import java.util.ArrayList

internal class FaqListTypeToken : TypeToken<ArrayList<FaqM>>()
