/*
 * Holds a single mutable text, set from the constructor argument.
 */
package cn.galvizo.acg.act.manager.pojo

class SepMoth (txt:String){
    var txt:String=""
    init {
        this.txt=txt
    }

}
