/*
 * Holds a share's image URL, link, description and title, all nullable; Serializable, so Bundles
 * can carry it.
 */
package xm.dialog.entity

/**
 * 分享内容：图标、链接、描述、标题
 */
class ShareEntity(icon: String?, url: String?, content: String?, title: String?) : java.io.Serializable {
    val shareImgUrl: String? = icon
    val shareUrl: String? = url
    val shareContent: String? = content
    val shareTitle: String? = title
}
