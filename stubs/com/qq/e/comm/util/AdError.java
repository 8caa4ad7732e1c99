/*
 * Stand-in for the YLH ad SDK (com.qq.e), which no registry serves; only the members the project
 * calls. No ad server is reached: the stand-in fills every request itself, each ad a green
 * placeholder (see standin.AdPlaceholders).
 * Every request is filled, so no error is ever reported.
 */
package com.qq.e.comm.util;

public class AdError {
}
