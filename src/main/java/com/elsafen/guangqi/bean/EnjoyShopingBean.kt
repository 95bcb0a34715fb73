package com.elsafen.guangqi.bean

/**
 * count and all_count are both carried as given; neither is worked out from data_list here.
 */
data class EnjoyShopingBean(
    val all_count: Int,                         //full displaying counts
    val carousel: Carousel,                     //carousels displaying
    val count: Int,                             // displaying counts
    val data_list: List<EnjoyShopingData>,        //display data lists
    val data_screen: DataScreen,                //display screen
    val pager: Pagers,                         //display paging
    val query: String

)
