package com.elsafen.guangqi.lovecar

import com.previewlibrary.view.BasePhotoFragment

/**
 * One page of the post image preview (GPreviewBuilder.setUserFragment): the library's zoomable
 * photo page.
 */
class UserPhotoFragment : BasePhotoFragment()
