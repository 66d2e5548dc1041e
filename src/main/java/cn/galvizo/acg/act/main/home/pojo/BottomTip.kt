package cn.galvizo.acg.act.main.home.pojo

/**
实体类-底部tip.
 */
class BottomTip
