package vch.qqf.common_library.model;

/**
 * The Alipay entrance of the main screen, as the server's api/hong-bao-withdraw/alipay-entrance
 * answers it.
 */
public class AlipayEntranceModel {
}
